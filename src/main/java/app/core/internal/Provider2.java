package app.core.internal;

public interface Provider2 {
    Object get();
}
