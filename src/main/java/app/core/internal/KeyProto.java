/*
 * Message holding a header, a byte body and an int number, built on the GeneratedMessage runtime.
 * One default instance is created in the static block and registered with GeneratedMessage.
 * newBuilder, parseFrom and parser all work through that default instance. dynamicMethod answers
 * numbered requests: it returns a constant, message metadata, a fresh instance, a builder, the
 * default instance or a lazily created parser. The static setters write fields directly, and
 * setHeader also records that the header was set.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class KeyProto extends GeneratedMessage implements DynamicMessage {
    private ConfigMessage6 header;
    private ByteString body;
    private int number;
    /**
     * Bit 1 is set by setHeader to mark the header as present; no code shown here clears it.
     */
    private int bitField;
    private static final KeyProto defaultInstance;
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Marker25 parser;

    public static KeyProtoBuilder newBuilder() {
        return (KeyProtoBuilder) defaultInstance.createBuilder();
    }

    public static KeyProto parseFrom(ByteString bytes, ExtensionRegistry registry) {
        return (KeyProto) parsePartialFrom(defaultInstance, bytes, registry);
    }

    public static KeyProto getDefaultInstance() {
        return defaultInstance;
    }

    public static Marker25 parser() {
        return (Marker25) defaultInstance.dispatchMethod(7, null, null);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Request codes are 1-based, so code 7 reaches case 6 and code 1 reaches case 0; codes
        // outside 1 to 7 return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Metadata is a MessageInfo built from the default instance, an info string and
                // four field-descriptor entries.
                Object[] objects = new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                KeyProto defInstance = defaultInstance;
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(defInstance, info, objects);
            }
            case 3: {
                return new KeyProto();
            }
            case 4: {
                return new KeyProtoBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock, so only one StaticInitHolder is ever stored.
                Marker25 p = parser;
                if (p == null) {
                    synchronized (KeyProto.class) {
                        p = parser;
                        if (p == null) {
                            p = new StaticInitHolder(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            }
            default: {
                return null;
            }
        }
    }

    public final int getNumber() {
        return this.number;
    }

    public final ConfigMessage6 getHeader() {
        // Never returns null: an unset header falls back to ConfigMessage6.getInstance().
        return this.header == null ? ConfigMessage6.getInstance() : this.header;
    }

    public final ByteString getBody() {
        return this.body;
    }

    public KeyProto() {
        // Body starts as ByteString.EMPTY, so getBody on a fresh instance is non-null.
        this.body = ByteString.EMPTY;
    }

    static {
        // Must run before registration, which is handed this instance.
        defaultInstance = new KeyProto();
        GeneratedMessage.registerDefaultInstance(KeyProto.class, defaultInstance);
    }

    /**
     * Writes the body without a null check and without touching bitField.
     */
    public static void setBody(KeyProto instance, ByteString value) {
        instance.body = value;
    }

    public static void setHeader(KeyProto instance, ConfigMessage6 value) {
        // Throws NullPointerException on a null value before any field or bit is changed.
        value.getClass();
        instance.header = value;
        instance.bitField |= 1;
    }
}
