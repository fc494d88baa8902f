/*
 * Holds a boolean preference that defaults to true, plus a mutable per-instance enabled flag.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class FlagHolder {
    public boolean enabled;
    public static final PrefValue FLAG = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
}
