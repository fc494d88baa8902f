// Stand-in for the ad SDK's stats signal writer, which the first commit lacks: it writes the collected stats bundle
// as BundleWriter6 does and nothing else (the session parts the factory holds go under keys the first commit hides).
package app.core.internal;

public final class BundleWriter3 implements BundleWritable {
    public final ConfigKeyFactory factory;
    public final BundleWriter6 stats;

    public BundleWriter3(ConfigKeyFactory factory, android.os.Bundle extras) {
        this.factory = factory;
        this.stats = new BundleWriter6(extras);
    }

    @Override
    public final void write(Object bundle) {
        this.stats.write(bundle);
    }
}
