/*
 * Message type with one shared default instance, which the static block registers with
 * GeneratedMessage when the class loads. The message runtime drives the class through
 * dynamicMethod, which maps an operation code to a new instance, the default instance,
 * field-layout info, a new ProtoMessage4 or the byte 1. The private fields hold the values. Their
 * layout is given to the runtime through the schema string and object array in the field-info
 * case, not through accessors in this class.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage3 extends GeneratedMessage
        implements DynamicMessage {
    private static final ConfigMarker defaultProvider =
            new ConfigMarkerImpl();
    private static final ConfigMarker fallbackProvider =
            new MarkerSchema();
    /**
     * The default instance is created before the static block registers it, because Java runs
     * static initializers in textual order.
     */
    private static final ConfigMessage3 defaultInstance = new ConfigMessage3();
    private int bitField0;
    private long timestamp_;
    private int limit_;
    private int count_;
    private int status_;
    private int pageIndex_;
    private int retryCount_;
    private boolean hasLabel_;
    private boolean optional_;
    private boolean active_;
    private boolean verified_;
    private boolean closed_;
    private boolean ready_;
    private boolean enabled_;
    private String label_ = "";
    /**
     * Both repeated-string fields start as the same GrowableList.EMPTY_LIST object, so they alias
     * one shared list until replaced.
     */
    private ItemList labelProvider_ =
            GrowableList.EMPTY_LIST;
    private String name_ = "";
    private ItemList nameProvider_ =
            labelProvider_;
    /**
     * itemListProvider_ likewise starts as the same IntArrayList.EMPTY object as itemList_.
     */
    private IntList itemList_ =
            IntArrayList.EMPTY;
    private IntList itemListProvider_ =
            itemList_;

    static {
        GeneratedMessage.registerDefaultInstance(
                ConfigMessage3.class, defaultInstance);
    }

    public static ConfigMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            final int method, final Object p1, final Object p2) {
        // Codes are shifted down by one: method 4 returns a new message, 6 the default instance, 3
        // field info, 5 a new ProtoMessage4 and 1 the byte 1. Any other code, for example 2 or 7,
        // falls through to null.
        switch (method - 1) {
            case 3:
                return new ConfigMessage3();
            case 5:
                return defaultInstance;
            case 2:
                // The object array places KnownCodeFilter, ValidStatusPredicate, ValueParser and
                // ConfigFilter instances and the ProtoMessage5 class among the field-name strings,
                // in a fixed order.
                return new MessageInfo(
                        defaultInstance,
                        StringDecryptor.decrypt(
                                "cntpeWh9YGhteGiP0+Rpeoju9GlqmenmcWxzfYjO/2tvmenpd2+I+O5re4np/29nkujhf2OP8+xhc4ju92FlmenqeWWI+O5lfXNmmenpf3iI+OtjYojJ1HuP8+9na4nO3w=="
                        ),
                        new Object[]{
                                StringDecryptor.decrypt("CRIP"),
                                StringDecryptor.decrypt("CRIO"),
                                KnownCodeFilter.INSTANCE,
                                StringDecryptor.decrypt("CRIB"),
                                StringDecryptor.decrypt("CRIA"),
                                StringDecryptor.decrypt("CRID"),
                                StringDecryptor.decrypt("CRIC"),
                                ValidStatusPredicate.instance,
                                StringDecryptor.decrypt("CRIF"),
                                StringDecryptor.decrypt("CRIE"),
                                StringDecryptor.decrypt("CRIH"),
                                StringDecryptor.decrypt("CRIG"),
                                StringDecryptor.decrypt("CRIZ"),
                                StringDecryptor.decrypt("CRIY"),
                                StringDecryptor.decrypt("CRIb"),
                                StringDecryptor.decrypt("CRIa"),
                                StringDecryptor.decrypt("CRId"),
                                ProtoMessage5.class,
                                StringDecryptor.decrypt("CRIc"),
                                StringDecryptor.decrypt("CRIf"),
                                StringDecryptor.decrypt("CRIe"),
                                ValueParser.INSTANCE,
                                StringDecryptor.decrypt("CRIR"),
                                StringDecryptor.decrypt("CRIQ"),
                                ConfigFilter.INSTANCE,
                        });
            case 4:
                return new ProtoMessage4();
            case 0:
                return (byte) 1;
        }
        return null;
    }
}
