package app.core.internal;

public final class FlagHolder {
    public boolean enabled;
}
