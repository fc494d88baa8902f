package app.core.internal;

/** The executor provider the graphs hand to SessionProvider16: the background executor. */
public final class DefaultInstanceHolder {
    public static final Provider5 helper = SchedulerProvider6.INSTANCE;

    private DefaultInstanceHolder() {
    }
}
