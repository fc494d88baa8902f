package app.core.internal;

public final class InstanceHolder2 implements Marker20 {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
