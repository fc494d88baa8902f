/*
 * Resolver that handles no context: canHandle is always false, getCost reports 1, and getRequest
 * throws IllegalStateException, so callers must check canHandle first.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class NoOpConditionResolver implements ConditionResolver {
    @Override
    public final ResolvedRequest getRequest( ClientContext mediaItem) {
        throw new IllegalStateException(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean canHandle( ClientContext mediaItem) {
        return false;
    }

    @Override
    public final int getCost( ClientContext mediaItem) {
        return 1;
    }
}
