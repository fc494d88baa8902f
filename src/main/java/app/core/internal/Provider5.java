package app.core.internal;

public interface Provider5 {
    Object get();
}
