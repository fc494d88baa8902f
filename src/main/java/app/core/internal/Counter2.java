/*
 * Message type holding two int fields, built around one shared default instance that is registered
 * with GeneratedMessage when the class loads; new objects come from parsing bytes against that
 * default or from the builder it creates.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class Counter2 extends GeneratedMessage implements DynamicMessage {
    /**
     * Set in the static block; getDefaultInstance, newBuilder and parseFrom all start from this
     * one object.
     */
    private static final Counter2 DEFAULT_INSTANCE;
    private int firstValue;
    private int secondValue;

    static {
        Counter2 counter2 = new Counter2();
        DEFAULT_INSTANCE = counter2;
        // Registers the singleton with GeneratedMessage under this class.
        GeneratedMessage.registerDefaultInstance(Counter2.class, counter2);
    }

    // methodToInvoke - 1: 0 = initialized flag, 2 = message info, 3 = new instance, 4 = new builder, 5 = default instance
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Selector value 2 falls here and yields null.
                return null;
            case 2: {
                Object[] fields = {StringDecryptor.decrypt("CRIM"), StringDecryptor.decrypt("CRIN")};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new Counter2();
            case 4:
                // Unlike newBuilder, this creates the builder directly, passing null to its
                // constructor.
                return new SettingsBuilder5(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Counter2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder5 newBuilder() {
        return (SettingsBuilder5) DEFAULT_INSTANCE.createBuilder();
    }

    public static Counter2 parseFrom(ByteString data, ExtensionRegistry registry) {
        return (Counter2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Static setter that writes into the given object in place, so passing the default instance
     * would change the shared default seen by every caller.
     */
    public static void setFirstValue(Counter2 counter2, int value) {
        counter2.firstValue = value;
    }

    public final int getFirstValue() {
        return firstValue;
    }

    public final int getSecondValue() {
        return secondValue;
    }
}
