/*
 * Holds fourteen string constants, each filled once during class initialization from
 * StringDecryptor.decrypt, and picks one of two of them by the app's channel metadata. getKey
 * compares DeviceInfo.getMetaDataString() against the channelName of ActivityRemoteLoader.PRIMARY
 * and SECONDARY.
 */
package app.callback.config;

import app.ads2.DeviceInfo;
import app.listeners.StringDecryptor;

public class ConfigKeys {
    /**
     * Each KEY field is final and assigned exactly once in the static block below, so all are set
     * before any other class can read them.
     */
    public static final String KEY_1;
    public static final String KEY_2;
    public static final String KEY_3;
    public static final String KEY_4;
    public static final String KEY_5;
    public static final String KEY_6;
    public static final String KEY_7;
    public static final String KEY_8;
    public static final String KEY_9;
    public static final String KEY_10;
    public static final String KEY_11;
    public static final String KEY_12;
    public static final String KEY_13;
    public static final String KEY_14;

    static {
        // 结果未使用的解密调用
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        KEY_1 = StringDecryptor.decrypt("");
        KEY_2 = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        KEY_3 = StringDecryptor.decrypt("");
        KEY_4 = StringDecryptor.decrypt("");
        KEY_5 = StringDecryptor.decrypt("");
        KEY_6 = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        KEY_7 = StringDecryptor.decrypt("");
        KEY_8 = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        KEY_9 = StringDecryptor.decrypt("");
        KEY_10 = StringDecryptor.decrypt("");
        KEY_11 = StringDecryptor.decrypt("");
        KEY_12 = StringDecryptor.decrypt("");
        KEY_13 = StringDecryptor.decrypt("");
        KEY_14 = StringDecryptor.decrypt("");
    }

    /**
     * Returns KEY_11 when the metadata string equals either channel name, and KEY_14 otherwise.
     * getMetaDataString is called up to twice, so both calls must agree for the result to be
     * consistent.
     */
    public static String getKey() {

        // If getMetaDataString returns null, calling equals on it throws a NullPointerException
        // here.
        if (!DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName)
                && !DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName)) {
            return KEY_14;
        }
        return KEY_11;
    }
}
