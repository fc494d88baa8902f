package app.core.internal;

public interface Tagged {
}
