package vendor.lib.core.reflect.wrapper;

/** Holds a class, to be stored as a value where a wrapper is expected. */
public final class ClassWrapper {
    public final Class<?> wrapped;

    public ClassWrapper(Class<?> wrapped) {
        this.wrapped = wrapped;
    }
}
