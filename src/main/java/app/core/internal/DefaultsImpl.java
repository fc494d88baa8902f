// Stand-in for the ad SDK's Dagger provider of the stage-timing settings (DefaultsHolder2.instance), which the first
// commit lacks: it hands out the empty TimingSettings stand-in.
package app.core.internal;

public final class DefaultsImpl implements Provider5 {
    @Override
    public final Object get() {
        return new TimingSettings();
    }
}
