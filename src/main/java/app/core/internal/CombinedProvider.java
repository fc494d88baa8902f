/*
 * Builds a new SensorRecord on every get() from three providers. The first supplies a
 * SensorRecorder and the third a String. The second is cast to ValueProvider4 and read through
 * getSource, not get().
 */
package app.core.internal;

public final class CombinedProvider implements Provider5 {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 thirdProvider;

    public CombinedProvider(Provider5 clockProvider, Provider5 clockProvider2, Provider5 clockProvider3) {
        this.firstProvider = clockProvider;
        this.secondProvider = clockProvider2;
        this.thirdProvider = clockProvider3;
    }

    @Override
    public final Object get() {
        // If the second provider is not a ValueProvider4, this cast throws ClassCastException.
        return new SensorRecord((SensorRecorder) this.firstProvider.get(), ((ValueProvider4) this.secondProvider).getSource(), (String) this.thirdProvider.get());
    }
}
