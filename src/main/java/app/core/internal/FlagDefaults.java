package app.core.internal;

import app.listeners.StringDecryptor;

public final class FlagDefaults {
    public static final Flag enabledFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            true);
    public static final Flag disabledFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            false);
    public static final Flag cacheFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            true);
    public static final Flag syncFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            true);
    public static final Flag offFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            false);
    public static final Flag onFlag = Flag.ofBoolean(StringDecryptor.decryptString(""), true);
    public static final Flag hiddenFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            false);
    public static final Flag legacyFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            false);
    public static final Flag bootFlag = Flag.ofBoolean(StringDecryptor.decryptString(""),
            true);
    public static final Flag debugFlag;
    public static final Flag loggingFlag;

    static {
        StringDecryptor.decryptString("");
        debugFlag = Flag.ofBoolean(StringDecryptor.decryptString(""), true);
        loggingFlag = Flag.ofBoolean(StringDecryptor.decryptString(""), true);
    }
}
