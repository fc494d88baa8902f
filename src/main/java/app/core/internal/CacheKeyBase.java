package app.core.internal;

/** A key with two switches, compared by value (CacheKey6 is the one kind). */
public abstract class CacheKeyBase {
    public abstract String getKey();

    public abstract boolean isActive();

    public abstract boolean isEnabled();
}
