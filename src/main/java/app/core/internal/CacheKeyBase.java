package app.core.internal;

/** A key with two switches, compared by value (CacheKey6 is the one kind). */
public abstract class CacheKeyBase implements Descriptor {
    public abstract String getKey();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    /** Descriptor's name for isActive (the switch TaskFactory4 starts its first task on). */
    @Override
    public boolean isReady() {
        return isActive();
    }
}
