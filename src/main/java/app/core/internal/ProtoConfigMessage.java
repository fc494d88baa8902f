/*
 * Defines a lite message holding a ProtoMessage6 settings field, an int version, a defaults list
 * and three ByteString fields. A shared default instance is registered with LiteMessage when the
 * class loads. dynamicMethod serves the runtime's one-based operation codes. flags holds an
 * initialization state that op 1 reads and op 2 overwrites.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ProtoConfigMessage extends LiteMessage implements MessageShape {

    private final static ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts at 2 in the constructor. The default branch of dynamicMethod replaces it with 0 or 1,
     * and op 1 returns it.
     */
    private byte flags;
    private ProtoMessage6 settings;
    private ByteString tail;
    private int version;
    private ModifiableList defaults;
    private ByteString extra;
    private ByteString payload;

    @Override
    public final Object dynamicMethod(final int n, final Object method, final Object obj) {
        // Subtracting one maps op 1 to case 0. There is no case 1, so op 2, and any op outside 1
        // to 6, falls to the default branch.
        int i2 = n + -1;
        switch (i2) {
            default: {
                // A non-null method argument stores 1 and null stores 0. For example, op 2 with a
                // non-null second argument sets flags to 1 and returns null.
                flags = method == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 0: {
                return flags;
            }
            case 2: {
                // Eight schema entries: RequestMessage3.class in slot 3 and StringDecryptor
                // results in the other slots.
                Object[] local1 = new Object[8];
                String s0 = StringDecryptor.decrypt("");
                local1[0] = s0;
                String s1 = StringDecryptor.decrypt("");
                local1[1] = s1;
                String s2 = StringDecryptor.decrypt("");
                local1[2] = s2;

                local1[3] = RequestMessage3.class;
                String s3 = StringDecryptor.decrypt("");
                local1[4] = s3;
                String s4 = StringDecryptor.decrypt("");
                local1[5] = s4;
                String s5 = StringDecryptor.decrypt("");
                local1[6] = s5;
                String s6 = StringDecryptor.decrypt("");
                local1[7] = s6;
                Object[] objects = local1;

                ProtoConfigMessage defaultInstance = DEFAULT_INSTANCE;
                String pName = StringDecryptor.decrypt("");
                return new MessageSchemaInfo(defaultInstance, pName, objects);
            }
            case 3: {
                return new ProtoConfigMessage();
            }
            case 4: {
                // The builder handed out for op 5 is a ServiceHolderB.
                return new ServiceHolderB();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }




    static {
        ProtoConfigMessage message = new ProtoConfigMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(ProtoConfigMessage.class, message);
    }




    public ProtoConfigMessage() {
        this.flags = (byte) 2;
        this.defaults = GrowableList.EMPTY_LIST;
        // One ByteString.EMPTY reference is shared by payload, extra and tail.
        ByteString byteString = ByteString.EMPTY;
        this.payload = byteString;
        this.extra = byteString;
        this.tail = byteString;
    }



}
