/*
 * Returns the string from StringDecryptor, computed anew on each get call.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConstantStringProvider implements Provider5 {
    @Override
    public final Object get() {
        return StringDecryptor.decrypt("");
    }
}
