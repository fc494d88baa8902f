package app.core.internal;

public interface JsonMapper<F, T> {

  /** Applies this function to the given argument. */
  T apply(F input);
}
