// Stand-in for the ad-SDK Dagger provider of the DEFAULT stage's report settings (a Range2, as ConstantFactory gives
// the FALLBACK stage), which the first commit lacks: its values are unknown, so it gives none.
package app.core.internal;

public final class ConfigHolder4 implements DependencyProvider {
    public static final ConfigHolder4 INSTANCE = new ConfigHolder4();

    @Override
    public final Object get() {
        return null;
    }
}
