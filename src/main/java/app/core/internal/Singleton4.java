// Stand-in for the Dagger module constant the ad SDK's ConstantProvider/ConfigProvider8/InstanceSupplier hand out, which the first commit lacks: a bare shared instance.
package app.core.internal;

public final class Singleton4 {
    public static final Singleton4 INSTANCE = new Singleton4();
}
