/*
 * Immutable pair of a boolean result and an optional throwable. Shared TRUE and FALSE instances
 * are created once at class load, unless FutureState.disableCachedInstances is set, in which case
 * both stay null.
 */
package app.core.internal;

public final class CachedBoolean {
    public static CachedBoolean FALSE;
    public static CachedBoolean TRUE;
    public final boolean value;
    public final Throwable throwable;

    static {
        if (FutureState.disableCachedInstances) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new CachedBoolean(false, null);
            TRUE = new CachedBoolean(true, null);
        }
    }

    public CachedBoolean(final boolean value, final Throwable throwable) {
        super();
        this.value = value;
        this.throwable = throwable;
    }
}
