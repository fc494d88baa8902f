// Stand-in for the nested message of EntryListMessage's repeated field, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class MetricsMessage2 extends GeneratedMessage implements DynamicMessage {
    private static final MetricsMessage2 DEFAULT_INSTANCE = new MetricsMessage2();

    static {
        GeneratedMessage.registerDefaultInstance(MetricsMessage2.class, DEFAULT_INSTANCE);
    }

    public static MetricsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MetricsMessage2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
