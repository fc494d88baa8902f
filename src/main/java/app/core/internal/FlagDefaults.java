/*
 * Declares boolean preference definitions, each built by PrefValue.ofBoolean from a decrypted key
 * and a default value. All of them are created when the class is first loaded, in declaration
 * order. The last two are created in the static block, after a decrypt call whose result is thrown
 * away.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class FlagDefaults {
    public static final PrefValue enabledFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            true);
    public static final PrefValue disabledFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            false);
    public static final PrefValue cacheFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            true);
    public static final PrefValue syncFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            true);
    public static final PrefValue offFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            false);
    public static final PrefValue onFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue hiddenFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            false);
    public static final PrefValue legacyFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            false);
    public static final PrefValue bootFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""),
            true);
    public static final PrefValue debugFlag;
    public static final PrefValue loggingFlag;

    static {
        // The return value is discarded; only the two calls below keep their decrypted keys.
        StringDecryptor.decrypt("");
        debugFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
        loggingFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    }
}
