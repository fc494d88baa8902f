package app.core.internal;

public final class Callbacks {
    public static final DefaultStateProvider DEFAULT = new DefaultStateProvider();
    /** The same provider under the name CoreModule reads it by. */
    public static final DefaultStateProvider INSTANCE = DEFAULT;
}
