package app.core.internal;

public interface Predicate {
    boolean test(Object value);
}
