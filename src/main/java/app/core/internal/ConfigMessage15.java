/*
 * Message type holding app, device and session fields, each marked in bitField0 when set through
 * its static setter. One default instance is created and registered in the static initializer.
 * newBuilder derives builders from that instance and getDefaultInstance returns it. dynamicMethod
 * answers numbered requests with an initialization flag, schema info, new instances, builders or
 * the default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage15 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage15 defaultInstance;
    private int bitField0;
    private long durationMillis;
    private long sizeBytes;
    private int platform;
    private String packageName = "";
    private String versionName = "";
    private String deviceModel = "";
    private String osVersion = "";
    private String region = "";
    private String sessionId = "";
    private String bundleId = "";
    private ItemList entries = GrowableList.EMPTY_LIST;
    private long startTimeMillis;
    private long eventCount;

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fourteen decoded strings plus SettingsMessage10.class and FieldDefaults.DEFAULT
                // sit at fixed positions, so reordering the array changes what MessageInfo
                // receives.
                Object[] objArr = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), SettingsMessage10.class, StringDecryptor.decrypt(""), FieldDefaults.DEFAULT};
                ConfigMessage15 defaultInstance2 = ConfigMessage15.defaultInstance;
                String decrypt = StringDecryptor.decrypt("");
                return new MessageInfo(defaultInstance2, decrypt, objArr);
            case 3:
                return new ConfigMessage15();
            case 4:
                return new Builder15(null);
            case 5:
                return ConfigMessage15.defaultInstance;
            default:
                return null;
        }
    }

    /**
     * Builders come from the shared default instance through newBuilderInternal, and the result is
     * cast to Builder15.
     */
    public static Builder15 newBuilder() {
        return (Builder15) defaultInstance.newBuilderInternal();
    }

    public static ConfigMessage15 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Runs once when the class loads; the same object is stored in defaultInstance and
        // registered with GeneratedMessage under ConfigMessage15.class.
        ConfigMessage15 instance = new ConfigMessage15();
        defaultInstance = instance;
        GeneratedMessage.registerDefault(ConfigMessage15.class, instance);
    }

    public static void setVersionName(ConfigMessage15 message, String str) {
        // Calling getClass on a null string throws NullPointerException before any bit or field
        // changes.
        str.getClass();
        // Each setter ORs in its own bit (packageName 1, startTimeMillis 2, versionName 4,
        // deviceModel 8, osVersion 16, bundleId 1024, platform 2048); bits only accumulate here
        // and are never cleared.
        message.bitField0 |= 4;
        message.versionName = str;
    }

    public static void setStartTimeMillis(ConfigMessage15 message, long j) {
        message.bitField0 |= 2;
        message.startTimeMillis = j;
    }

    public static void setDeviceModel(ConfigMessage15 message, String str) {
        str.getClass();
        message.bitField0 |= 8;
        message.deviceModel = str;
    }

    public static void setOsVersion(ConfigMessage15 message, String str) {
        message.bitField0 |= 16;
        message.osVersion = str;
    }

    public static void setBundleId(ConfigMessage15 message, String str) {
        message.bitField0 |= 1024;
        message.bundleId = str;
    }

    public static void setPackageName(ConfigMessage15 message, String str) {
        str.getClass();
        message.bitField0 |= 1;
        message.packageName = str;
    }

    public static void setPlatform(ConfigMessage15 message, int i) {
        // Stores the argument minus one, so passing 1 stores 0 and passing 3 stores 2; bit 2048 is
        // set after the value.
        message.platform = i - 1;
        message.bitField0 |= 2048;
    }
}
