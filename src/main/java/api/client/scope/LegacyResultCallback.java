/*
 * Marker interface that adds nothing to ConnectionFailureCallback.
 */
package api.client.scope;

import api.client.result.ConnectionFailureCallback;

@Deprecated
public interface LegacyResultCallback extends ConnectionFailureCallback
{
}
