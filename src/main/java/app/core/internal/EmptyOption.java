/*
 * Empty singleton Maybe: equality means identity with INSTANCE and hashCode is a fixed constant.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class EmptyOption extends Maybe {
    public static final EmptyOption INSTANCE = new EmptyOption();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final Maybe flatMap(Transformer transformer) {
        // The transformer is never called, so the result stays empty.
        return INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final String toString() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public final Object unwrap(Object obj) {
        // With no value present, the supplied fallback is returned unchanged.
        return obj;
    }
}
