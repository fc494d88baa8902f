package app.metadata.parcel;

/** Supplies a value of type T (the inputs of the factories in this package). */
public interface Supplier<T> {
    T get();
}
