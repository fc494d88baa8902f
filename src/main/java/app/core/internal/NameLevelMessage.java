/*
 * Generated-style message with three fields: a name string, a level kept as its int number, and a
 * ByteString payload. Name and payload default to empty and level to 0. The GeneratedMessage base
 * reaches it through dynamicMethod, static setters write fields into a given instance, and
 * parseFrom builds an instance from bytes. Several getters are aliases that return the same three
 * values under other names.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class NameLevelMessage extends GeneratedMessage implements DynamicMessage {
    private static final NameLevelMessage DEFAULT_INSTANCE = new NameLevelMessage();
    /**
     * Holds the raw number, so it may be a value KeyParams does not know; getLevel maps such
     * values to UNRECOGNIZED.
     */
    private int level_;
    private String name_ = "";
    private ByteString payload_ = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(NameLevelMessage.class, DEFAULT_INSTANCE);
    }

    public static NameLevelMessage parseFrom(byte[] bytes, ExtensionRegistry extensions) throws PoolException {
        // Parses the whole array, from offset 0 to its length, without the initialization check;
        // checkInitialized applies that check before the cast.
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, extensions);
        GeneratedMessage.checkInitialized(message);
        return (NameLevelMessage) message;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Case n answers request number n + 1. There is no parser case here, so 7 (case 6) falls
        // to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
            case 3:
                return new NameLevelMessage();
            case 4:
                return new RecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static NameLevelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NameLevelMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLevel(NameLevelMessage message, KeyParams level) {
        // Stores the enum's number rather than the enum, which is the form getLevel decodes.
        message.level_ = level.getNumber();
    }

    public static void setName(NameLevelMessage message, String name) {
        // rejects null
        name.getClass();
        message.name_ = name;
    }

    public static void setPayload(NameLevelMessage message, ByteString payload) {
        // rejects null
        payload.getClass();
        message.payload_ = payload;
    }

    public final KeyParams getLevel() {
        KeyParams level = KeyParams.forNumber(level_);
        // A stored number that forNumber does not recognize comes back as KeyParams.UNRECOGNIZED,
        // so callers never receive null.
        return level == null ? KeyParams.UNRECOGNIZED : level;
    }

    public final ByteString getPayload() {
        return payload_;
    }

    public final String getName() {
        return name_;
    }

    public final String getName5() {
        return getName();
    }

    /** The template's type url (= getName), as the key parsers read it. */
    public final String getTypeUrl() {
        return getName();
    }

    /** The serialized key format (= getPayload), as the key parsers read it. */
    public final ByteString getValue() {
        return getPayload();
    }

    /** The output prefix type (= getLevel), under KeyCreator5's name. */
    public final KeyParams getKeyFormat() {
        return getLevel();
    }

    /** The output prefix type (= getLevel), under ScopeKey's name. */
    public final KeyParams getKeyParams() {
        return getLevel();
    }

    /** The output prefix type (= getLevel), as the key parsers read it. */
    public final KeyParams getPrefixType() {
        return getLevel();
    }
}
