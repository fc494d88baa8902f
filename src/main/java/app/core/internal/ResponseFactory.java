/*
 * Checks whether a session pair and settings payload are handled, and builds the future result for
 * them.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResponseFactory {

    boolean accepts(SessionPair requestContext, SettingsPayload clientInfo);

    ListenableFuture create(SessionPair requestContext, SettingsPayload clientInfo);

}
