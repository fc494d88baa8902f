// Stand-in for the ad SDK's source of the mediation adapters' start-up status (the ad inspector, SensorRecorder, waits
// for it), which the first commit lacks: it keeps the adapter start-up coordinator and the adapter registry and reports
// no status (the coordinator starts no adapter).
package app.core.internal;

public final class LineSerializer {
    public final StartupCoordinator initializer;
    public final ProviderRegistry2 registry;

    public LineSerializer(StartupCoordinator initializer, ProviderRegistry2 registry) {
        this.initializer = initializer;
        this.registry = registry;
    }
}
