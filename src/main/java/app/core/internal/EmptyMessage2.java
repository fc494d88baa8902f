package app.core.internal;

public final class EmptyMessage2 extends GeneratedMessage implements ComponentSupplier {
    private static final EmptyMessage2 defaultInstance = new EmptyMessage2();

    // Answers the base class by operation code: layout, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int n, Object obj, Object obj2) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                EmptyMessage2 instance = defaultInstance;
                return new MessageInfo(instance, "\u0000\u0000", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new EmptyMessage2Builder();
            case 5:
                return defaultInstance;
            case 6:
            default:
                return null;
        }
    }

    public static EmptyMessage2 getInstance() {
        return defaultInstance;
    }

    public static EmptyMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static EmptyMessage2 parseFrom(ByteString bytes, ExtensionRegistry registry) {
        return (EmptyMessage2) GeneratedMessage.parseFrom(defaultInstance, bytes, registry);
    }

    static {
        GeneratedMessage.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
    }
}
