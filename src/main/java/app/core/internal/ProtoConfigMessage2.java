/*
 * Protobuf-lite style message with a config field and an int mode field. One default instance is
 * created and registered when the class loads. dynamicMethod answers the runtime's requests by
 * methodId: initialization state, schema info, a new instance, a builder or the default instance.
 * setConfig marks presence in bit 0 of bitField, and getConfig falls back to ConfigMessage6's
 * default when config is unset.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ProtoConfigMessage2 extends GeneratedMessage implements ComponentSupplier {
    private static final ProtoConfigMessage2 DEFAULT_INSTANCE = new ProtoConfigMessage2();
    private int bitField;
    private ConfigMessage6 config;
    private int mode;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(
            int methodId,
            Object message,
            Object messageInfo) {
        // Subtracting 1 maps methodId 1 to case 0, and methodId 6 to case 5, the default instance.
        // Id 2 and any unlisted id return null.
        switch (methodId - 1) {
            case 0:
                // Returns byte 1 for methodId 1 whatever the fields hold.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                };
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        StringDecryptor.decrypt(""),
                        objects
                );
            case 3:
                return new ProtoConfigMessage2();
            case 4:
                return new DefaultLiteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DefaultLiteBuilder newBuilder() {
        return (DefaultLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfigMessage2 parseFrom(ByteString byteString, ExtensionRegistry registry) throws ParseException3 {
        return (ProtoConfigMessage2) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static ProtoConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(ProtoConfigMessage2 message, ConfigMessage6 value) {
        // getClass throws NullPointerException for a null value, so no field changes in that case.
        value.getClass();
        message.config = value;
        // Bit 0 records that config was set. mode has no presence bit, so setMode only stores the
        // value.
        message.bitField |= 1;
    }

    public static void setMode(ProtoConfigMessage2 message, int value) {
        message.mode = value;
    }

    public final int getMode() {
        return mode;
    }

    public final ConfigMessage6 getConfig() {
        // Never returns null: an unset config yields the shared default instance.
        return config == null ? ConfigMessage6.getDefaultInstance() : config;
    }
}
