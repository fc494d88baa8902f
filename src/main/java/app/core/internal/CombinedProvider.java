package app.core.internal;

public final class CombinedProvider implements Provider5 {
    public final ClockProvider firstProvider;
    public final ClockProvider secondProvider;
    public final ClockProvider thirdProvider;

    public CombinedProvider(ClockProvider clockProvider, ClockProvider clockProvider2, ClockProvider clockProvider3) {
        this.firstProvider = clockProvider;
        this.secondProvider = clockProvider2;
        this.thirdProvider = clockProvider3;
    }

    @Override
    public final Object get() {
        return new SensorRecord((SensorRecorder) this.firstProvider.get(), ((ClockModule) this.secondProvider).getSource(), (String) this.thirdProvider.get());
    }
}
