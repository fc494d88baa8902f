/*
 * Marker interface that adds nothing to ConnectionCallbacks.
 */
package api.client.scope;

import api.client.result.ConnectionCallbacks;

@Deprecated
public interface DeprecatedClientBuilder extends ConnectionCallbacks
{


}
