package app.core.internal;

/** Empty dependency token VolumeController is built with (as the other EmptyHolder classes). */
public final class EmptyHolder25 {
    public EmptyHolder25() {
    }
}
