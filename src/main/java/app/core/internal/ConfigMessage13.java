/*
 * Holds a message record of strings, counters, timestamps and two lists, with one default instance
 * created and registered with GeneratedMessage when the class loads. Static setters write straight
 * into a given instance. dynamicMethod answers the runtime's numbered requests for schema info,
 * new instances, builders and the default. Most string setters refuse null through getClass before
 * storing. addAllItems swaps in a mutable copy of the items list before a bulk add, so the list
 * held at that moment is never appended to.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage13 extends GeneratedMessage implements ComponentSupplier
{
    /**
     * Ints start at zero; mode, status and pageLimit hold the value given to their setters minus
     * two.
     */
    private int bitFlags0, errorCode, pageLimit, pageOffset, retryCount, retryLimit, mode, state, status;

    private long startTime, endTime, loadTimeMs, lastUpdateMs, durationMs, expiryMs, pageSizeBytes, bytesSent, timestampMs;

    /**
     * The constructor sets every one of these to the empty string, so none starts as null.
     */
    private String cacheKey, adUnit, placement, userAgent, pageUrl, adFormat, creative, localeCode, regionCode,
        clientId, countryCode, platform, titleText, deviceId, sessionId, appVersion, headerText, footerText;

    private boolean enabled;

    private int flags;

    private CrinMessage crinMessage;

    /**
     * Starts as LongList.EMPTY; addAllItems replaces it with a mutable copy when its mutable flag
     * is false.
     */
    private ModifiableList items = LongList.EMPTY;

    private ModifiableList tags = GrowableList.EMPTY_LIST;

    private String name = "";

    private static final ConfigMessage13 DEFAULT_INSTANCE;

    private static final ConfigMarker MESSAGE_INFO = new ConfigMarkerImpl();

    static {
        // Built once at class load and registered by class, so every getDefaultInstance and
        // newBuilder call goes through this same object.
        ConfigMessage13 configMessage13 = new ConfigMessage13();
        DEFAULT_INSTANCE = configMessage13;

        GeneratedMessage.registerDefaultInstance(ConfigMessage13.class, configMessage13);

    }
    public ConfigMessage13() {
        // One empty string is shared by all string fields, so a fresh instance reads as empty text
        // rather than null.
        String localString = "";
        name = localString;
        cacheKey = localString;
        adUnit = localString;
        placement = localString;
        userAgent = localString;
        pageUrl = localString;
        adFormat = localString;
        creative = localString;
        localeCode = localString;
        regionCode = localString;
        clientId = localString;
        countryCode = localString;
        platform = localString;
        titleText = localString;
        deviceId = localString;
        sessionId = localString;
        appVersion = localString;
        headerText = localString;
        footerText = localString;

    }

    /**
     * Appends every element of values to message.items. When the current list's mutable flag is
     * false, message.items is first replaced by GeneratedMessage.mutableCopy of it, so the earlier
     * list object is left as it was.
     */
    public static void addAllItems(ConfigMessage13 message, Iterable values) {
        ModifiableList localListType = message.items;
        if (!((BaseObjectList) localListType).mutable)
            message.items = GeneratedMessage.mutableCopy(localListType);
        BaseMessage.addAllTo(values, message.items);

    }

    /**
     * Switches on methodId minus one: methodId 1 returns byte 1, 2 returns null, 3 builds the
     * MessageInfo, 4 a new empty message, 5 a new ProtoBuilder2, and 6 falls out of the switch to
     * DEFAULT_INSTANCE; any other id, such as 0 or 7, returns null. For example methodId 4 becomes
     * case 3 and yields a fresh ConfigMessage13.
     */
    @Override
    public final Object dynamicMethod(int methodId, Object argument, Object extra) {
        switch (methodId - 1) {
            default: return null;
            case 0:
                return (byte)1;

            case 1:
                return null;

            case 2:
                // Forty-two slots, each filled below with a decrypted string, go into MessageInfo
                // together with one more decrypted string.
                Object[] objects = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
                objects[0] = StringDecryptor.decrypt("");
                objects[1] = StringDecryptor.decrypt("");
                objects[2] = StringDecryptor.decrypt("");
                objects[3] = StringDecryptor.decrypt("");
                objects[4] = StringDecryptor.decrypt("");
                objects[5] = StringDecryptor.decrypt("");
                objects[6] = StringDecryptor.decrypt("");
                objects[7] = StringDecryptor.decrypt("");
                objects[8] = StringDecryptor.decrypt("");
                objects[9] = StringDecryptor.decrypt("");
                objects[10] = StringDecryptor.decrypt("");
                objects[11] = StringDecryptor.decrypt("");
                objects[12] = StringDecryptor.decrypt("");
                objects[13] = StringDecryptor.decrypt("");
                objects[14] = StringDecryptor.decrypt("");
                objects[15] = StringDecryptor.decrypt("");
                objects[16] = StringDecryptor.decrypt("");
                objects[17] = StringDecryptor.decrypt("");
                objects[18] = StringDecryptor.decrypt("");
                objects[19] = StringDecryptor.decrypt("");
                objects[20] = StringDecryptor.decrypt("");
                objects[21] = StringDecryptor.decrypt("");
                objects[22] = StringDecryptor.decrypt("");
                objects[23] = StringDecryptor.decrypt("");
                objects[24] = StringDecryptor.decrypt("");
                objects[25] = StringDecryptor.decrypt("");
                objects[26] = StringDecryptor.decrypt("");
                objects[27] = StringDecryptor.decrypt("");
                objects[28] = StringDecryptor.decrypt("");
                objects[29] = StringDecryptor.decrypt("");
                objects[30] = StringDecryptor.decrypt("");
                objects[31] = StringDecryptor.decrypt("");
                objects[32] = StringDecryptor.decrypt("");
                objects[33] = StringDecryptor.decrypt("");
                objects[34] = StringDecryptor.decrypt("");
                objects[35] = StringDecryptor.decrypt("");
                objects[36] = StringDecryptor.decrypt("");
                objects[37] = StringDecryptor.decrypt("");
                objects[38] = StringDecryptor.decrypt("");
                objects[39] = StringDecryptor.decrypt("");
                objects[40] = StringDecryptor.decrypt("");
                objects[41] = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);

            case 3:
                return new ConfigMessage13();

            case 4:
                return new ProtoBuilder2(null);

            case 5:
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast to ProtoBuilder2 matches the builder type that methodId 5 of dynamicMethod
     * constructs.
     */
    public static ProtoBuilder2 newBuilder() {
        return (ProtoBuilder2)DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFooterText(ConfigMessage13 message, String value) {
        // getClass throws NullPointerException on null, so a null value is refused before the
        // field changes; the other string setters repeat this.
        value.getClass();
        message.footerText = value;

    }

    public static void setHeaderText(ConfigMessage13 message, String value) {
        value.getClass();
        message.headerText = value;

    }

    public static void setEnabled(ConfigMessage13 message, boolean value) {
        message.enabled = value;

    }

    public static void setStartTime(ConfigMessage13 message, long value) {
        message.startTime = value;

    }

    public static void setTitleText(ConfigMessage13 message, String value) {
        value.getClass();
        message.titleText = value;

    }

    public static void setPageUrl(ConfigMessage13 message, String value) {
        value.getClass();
        message.pageUrl = value;

    }

    public static void setEndTime(ConfigMessage13 message, long value) {
        message.endTime = value;

    }

    public static void setCacheKey(ConfigMessage13 message, String value) {
        value.getClass();
        message.cacheKey = value;

    }

    public static void setUserAgent(ConfigMessage13 message, String value) {
        value.getClass();
        message.userAgent = value;

    }

    public static void setRetryCount(ConfigMessage13 message, int value) {
        message.retryCount = value;

    }

    public static void setPageSizeBytes(ConfigMessage13 message, long value) {
        message.pageSizeBytes = value;

    }

    public static void setPageOffset(ConfigMessage13 message, int value) {
        message.pageOffset = value;

    }

    public static void setLocaleCode(ConfigMessage13 message, String value) {
        value.getClass();
        message.localeCode = value;

    }

    public static void setRegionCode(ConfigMessage13 message, String value) {
        value.getClass();
        message.regionCode = value;

    }

    /**
     * Stores the value minus two with no range check; passing 5 stores 3 and passing 0 stores -2.
     */
    public static void setModeValue(ConfigMessage13 message, int value) {
        message.mode = (value - 2);

    }

    public static void setSessionId(ConfigMessage13 message, String value) {
        value.getClass();
        message.sessionId = value;

    }

    public static void setDeviceId(ConfigMessage13 message, String value) {
        // No getClass check here, so a null deviceId is stored as given.
        message.deviceId = value;

    }

    public static void setAppVersion(ConfigMessage13 message, String value) {
        value.getClass();
        message.appVersion = value;

    }

    /**
     * Always writes 1 to state, whatever it held before.
     */
    public static void markStateReady(ConfigMessage13 message) {
        message.state = 1;

    }

    /**
     * Any value except 1 is stored minus two, so 3 stores 1 and 0 stores -2; 1 throws
     * IllegalArgumentException and status keeps its old value.
     */
    public static void setStatusValue(ConfigMessage13 message, int value) {
        if (value != 1) {
            message.status = (value - 2);

            return;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }

    /**
     * Writes pageLimit, not state: value 4 stores 2, and 1 throws IllegalArgumentException with
     * pageLimit unchanged.
     */
    public static void setStateValue(ConfigMessage13 message, int value) {
        if (value != 1) {
            message.pageLimit = (value - 2);

            return;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }
}
