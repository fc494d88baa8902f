package app.core.internal;

public interface MarkerInterface {
}
