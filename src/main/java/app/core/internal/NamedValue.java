package app.core.internal;

import app.listeners.StringDecryptor;

/**
 * toString returns the same label for every instance, fixed once on construction.
 */
public abstract class NamedValue extends AbstractBridge{
    public final String label =
            StringDecryptor.decrypt("");

    @java.lang.Override public final String toString() {
        return label;
    }
}
