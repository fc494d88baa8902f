/*
 * Protocol-buffer-style message with three int fields and a presence bitmask. One default instance
 * is created and registered in the static block, and newBuilder obtains builders from it.
 * dynamicMethod answers the runtime's numbered requests, and the static setters each store a field
 * and mark its presence bit.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage9 extends GeneratedMessage implements ComponentSupplier {

    private static final SettingsMessage9 defaultInstance = new SettingsMessage9();

    /**
     * Bit 1 marks firstValue, bit 2 secondValue and bit 4 thirdValue, so all three set gives 7.
     */
    private int presenceBits;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public SettingsMessage9() {
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) defaultInstance.newBuilderInstance();
    }

    @Override
    public Object dynamicMethod(final int methodToInvoke, Object arg0, Object arg1) {
        // Code 4 gives a new empty message, 5 a new builder, 3 the message info with four field
        // names, 1 the byte 1, and 6 the default instance; 2 and any other code give null.
        switch (methodToInvoke) {
            case 4:
                return new SettingsMessage9();

            case 5:
                return new ProtoBuilder(null);

            case 3: {
                final Object[] fields = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                };
                return new MessageInfo(SettingsMessage9.defaultInstance, StringDecryptor.decrypt(""), fields);
            }

            case 1:
                return (byte) 1;

            case 6:
                return SettingsMessage9.defaultInstance;

            case 2:
                return null;
        }
        return null;
    }

    public static SettingsMessage9 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage9.class, defaultInstance);
    }

    public static void setSecondValue(final SettingsMessage9 message, final int value) {
        // OR keeps the bits of the other fields: setting the second and then the third value
        // leaves presenceBits at 6.
        message.presenceBits |= 2;
        message.secondValue = value;
    }

    public static void setFirstValue(final SettingsMessage9 message, final int value) {
        message.presenceBits |= 1;
        message.firstValue = value;
    }

    public static void setThirdValue(final SettingsMessage9 message, final int value) {
        message.presenceBits |= 4;
        message.thirdValue = value;
    }

}
