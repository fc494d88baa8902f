// Stand-in for the ad SDK's GASS signals message, whose schema the first commit lacks: a message without fields; its
// setters accept and keep nothing, its getters give the defaults. TaskConfig is its builder.
package app.core.internal;

public final class TaskUtil extends GeneratedMessage implements DynamicMessage {
    private static final TaskUtil DEFAULT_INSTANCE = new TaskUtil();

    static {
        GeneratedMessage.registerDefaultInstance(TaskUtil.class, DEFAULT_INSTANCE);
    }

    public static TaskUtil getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TaskConfig newBuilder() {
        return (TaskConfig) DEFAULT_INSTANCE.newBuilderInternal();
    }

    public static TaskUtil parseFrom(byte[] bytes, ExtensionRegistry registry) throws PoolException {
        GeneratedMessage message = GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
        GeneratedMessage.checkInitialized(message);
        return (TaskUtil) message;
    }

    public static void setOffset(TaskUtil message, long value) {
    }

    public static void setIndex(TaskUtil message, int value) {
    }

    public static void setTitle(TaskUtil message, String value) {
    }

    public static void setUrl(TaskUtil message, String value) {
    }

    public static void setState(TaskUtil message, int value) {
    }

    public static void setLongValue(TaskUtil message, long value) {
    }

    public static void setBegin(TaskUtil message, long value) {
    }

    public static void setEnd(TaskUtil message, long value) {
    }

    public static void setStart(TaskUtil message, long value) {
    }

    public static void setDuration(TaskUtil message, long value) {
    }

    public static void setResult(TaskUtil message, long value) {
    }

    public static void setFirstResult(TaskUtil message, long value) {
    }

    public static void setSecondResult(TaskUtil message, long value) {
    }

    public static void setThirdResult(TaskUtil message, long value) {
    }

    public static void setStringField(TaskUtil message, String value) {
    }

    public static void setValue(TaskUtil message, String value) {
    }

    public static void setTag(TaskUtil message, String value) {
    }

    public static void setToken(TaskUtil message, String value) {
    }

    public static void setTimestamp(TaskUtil message, long value) {
    }

    public static void setName(TaskUtil message, String value) {
    }

    public static void setVersion(TaskUtil message, String value) {
    }

    public static void setId(TaskUtil message, String value) {
    }

    public final boolean hasToken() {
        return false;
    }

    public final String getToken() {
        return "";
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TaskUtil();
            case 4:
                return new TaskConfig(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
