package app.core.internal;

public final class Callbacks {
    public static final DefaultStateProvider DEFAULT = new DefaultStateProvider();
}
