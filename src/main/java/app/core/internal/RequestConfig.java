/*
 * Message type that holds request settings in private fields, changed only through static setters
 * that also mark presence bits in bitField. dynamicMethod is how the message runtime obtains the
 * constructed-flag byte, the field schema, new instances, builders and the default instance. The
 * static block creates the shared DEFAULT_INSTANCE and registers it with GeneratedMessage when the
 * class loads. Getters for message-typed fields substitute defaults, so callers never receive null
 * from them.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class RequestConfig extends GeneratedMessage implements DynamicMessage {

    private static final RequestConfig DEFAULT_INSTANCE;

    /**
     * Presence bits: 2 name, 32 credentials, 256 options, 512 filter, 1024 transport, 2048
     * storage. Setters here only OR bits in. Example: setName then setFilter gives 2|512 = 514.
     */
    private int bitField;
    private int version;
    private int sequence;
    private SettingsMessage9 sessionSettings;
    private ConfigMessage21 credentials;
    private SettingsMessage2 settings;
    private SourceRegistrationSettings sourceSettings;
    private AppSettings options;
    private MetricsMessage filter;
    private FlagMessage transport;
    private ProtoList storage;
    private String name = "";
    /**
     * Defaults to 1000, and name to the empty string, unless set.
     */
    private int pageSize = 1000;
    /**
     * Starts as the shared EMPTY_LIST; addAllItems swaps in a mutable copy before adding.
     */
    private ModifiableList items = GrowableList.EMPTY_LIST;

    public static void addAllItems(RequestConfig message, Iterable values) {
        // Copy-on-write: a list whose mutable flag is false is replaced by a mutable copy before
        // any values are added to it.
        ModifiableList listValue = message.items;
        BaseObjectList messageIterator = (BaseObjectList) listValue;
        if (!messageIterator.mutable) {
            message.items = GeneratedMessage.mutableCopyOf(listValue);
        }
        BaseMessage.addAllTo(values, message.items);
    }

    public static void clearItems(RequestConfig message) {
        // Replaces the reference instead of clearing in place, so the previous list object keeps
        // its contents.
        message.items = GrowableList.EMPTY_LIST;
    }

    // Answers the message runtime's requests, selected by a 1-based method code.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Example: code 4 reaches case 3 and returns a new empty RequestConfig; codes outside 1 to
        // 6 fall through to null.
        switch (methodToInvoke - 1) {

            case 0:
                // Code 1 returns the constant byte 1 without inspecting any field.
                Byte valueByte = Byte.valueOf((byte) 1);
                return valueByte;
            case 1:
                return null;
            case 2:

                // Schema entries mix fixed strings with NonZeroCheck.INSTANCE, and are returned
                // below with a fixed info string and the default instance.
                Object[] messageFields = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), NonZeroCheck.INSTANCE, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                RequestConfig defaultInstance = RequestConfig.DEFAULT_INSTANCE;
                String info = StringDecryptor.decrypt("");
                return new MessageSchemaInfo(defaultInstance, info, messageFields);
            case 3:

                RequestConfig requestConfig2 = new RequestConfig();
                return requestConfig2;
            case 4:

                ConfigBuilder configBuilder = new ConfigBuilder(null);
                return configBuilder;
            case 5:

                RequestConfig requestConfig3 = RequestConfig.DEFAULT_INSTANCE;
                return requestConfig3;
        }
        return null;
    }

    public static RequestConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        // Obtained from the default instance's newBuilderInstance and cast to ConfigBuilder.
        return (ConfigBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setName(RequestConfig message, String value) {
        // getClass() throws NullPointerException for null before bit 2 is set, so name never
        // becomes null.
        value.getClass();
        message.bitField |= 2;
        message.name = value;
    }

    /**
     * No null check here: a null value is stored, bit 256 is still set, and getOptions then falls
     * back to the default copy.
     */
    public static void setOptions(RequestConfig message, AppSettings value) {
        message.options = value;
        message.bitField |= 256;
    }

    /**
     * Like setOptions, a null value is stored, and getCredentials then returns
     * ConfigMessage21.getInstance().
     */
    public static void setCredentials(RequestConfig message, ConfigMessage21 value) {
        message.credentials = value;
        message.bitField |= 32;
    }

    /** setName/setOptions/setCredentials under the names PropertySetter calls. */
    public static void setNameField(RequestConfig message, String value) {
        setName(message, value);
    }

    public static void setOptionsField(RequestConfig message, AppSettings value) {
        setOptions(message, value);
    }

    public static void setCredentialsField(RequestConfig message, ConfigMessage21 value) {
        setCredentials(message, value);
    }

    public static void setFilter(RequestConfig message, MetricsMessage value) {
        // As in setTransport and setStorage, null is rejected by getClass() before the field or
        // its bit changes.
        value.getClass();
        message.filter = value;
        message.bitField |= 512;
    }

    public static void setTransport(RequestConfig message, FlagMessage value) {
        value.getClass();
        message.transport = value;
        message.bitField |= 1024;
    }

    public static void setStorage(RequestConfig message, ProtoList value) {
        value.getClass();
        message.storage = value;
        message.bitField |= 2048;
    }

    public final AppSettings getOptions() {
        AppSettings appSettings = this.options;
        // Never returns null: an unset options field yields AppSettings.getDefaultInstanceCopy().
        AppSettings defaultInstance = appSettings == null ? AppSettings.getDefaultInstanceCopy() : appSettings;
        return defaultInstance;
    }

    public final ConfigMessage21 getCredentials() {
        ConfigMessage21 settingsMessage21 = this.credentials;
        // An unset credentials field yields ConfigMessage21.getInstance() instead of null.
        ConfigMessage21 instance = settingsMessage21 == null ? ConfigMessage21.getInstance() : settingsMessage21;
        return instance;
    }

    public final String getName() {
        return this.name;
    }

    static {
        // Runs once at class load, so getDefaultInstance, newBuilder and dynamicMethod always see
        // a non-null DEFAULT_INSTANCE.
        RequestConfig requestConfig = new RequestConfig();
        DEFAULT_INSTANCE = requestConfig;
        GeneratedMessage.registerDefaultInstance(RequestConfig.class, requestConfig);
    }
}
