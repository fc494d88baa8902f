/*
 * Declares a fixed set of typed preference entries, each built once through PrefValue from a key
 * returned by StringDecryptor and a default value. The groups are: booleans defaulting to false,
 * ints defaulting to 0, one boolean defaulting to true, and three string entries whose defaults
 * also come from StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class Flags {
    public static final PrefValue FLAG_ENABLED;
    public static final PrefValue FLAG_LABEL;
    public static final PrefValue FLAG_NAME;
    public static final PrefValue FLAG_VALUE;
    /**
     * Plain int constant set to 0 in the static block, not a PrefValue entry.
     */
    public static final int DEFAULT_FLAGS;
    public static final PrefValue pauseOnStop = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue notifyOnClose = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue backNavigates = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue immersiveWhenTransparent = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue immersiveMode = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue useSystemUiFlags = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue closeButtonLeft = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue closeButtonAllowed = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue closeButtonOnError = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    /**
     * All integer entries in this group default to 0, so reads with no stored value see zero.
     */
    public static final PrefValue closeDelayMs = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue minTargetSdk = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue maxTargetSdk = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue minSdkInt = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue maxSdkInt = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue closeButtonPadding = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue closeAnimationMs = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);

    static {
        // Java runs static field initializers and static blocks in textual order, so the inline
        // entries above are built before the four FLAG_ entries here, all when the class is first
        // loaded.
        DEFAULT_FLAGS = 0;
        // The only boolean entry in this class whose default is true.
        FLAG_ENABLED = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
        FLAG_NAME = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        FLAG_VALUE = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        FLAG_LABEL = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }
}
