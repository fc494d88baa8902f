package app.core.internal;

/** ListFieldAccessor's name for UnsafeUtil's object field access (protobuf-lite's UnsafeUtil, renamed into this package). */
public final class UnsafeAccess {
    private UnsafeAccess() {
    }

    public static Object getObject(Object object, long offset) {
        return UnsafeUtil.getObject(object, offset);
    }

    public static void putObject(Object object, long offset, Object value) {
        UnsafeUtil.putObject(object, offset, value);
    }
}
