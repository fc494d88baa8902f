package app.core.internal;

/** A function from one value to another, applied to the result of a future. */
public interface Transformer<F, T> {
    T apply(F input);
}
