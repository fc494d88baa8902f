package app.core.internal;

// Dagger factory of the ad-attribution measurement holder (MeasurementHolder, what ServiceFactory25 hands to the
// RegistrarContext; nothing else creates one) over the app context.
public final class ClockProvider2 implements DependencyProvider {
    public final Provider5 contextProvider;

    public ClockProvider2(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new MeasurementHolder(((ContextProvider9) this.contextProvider).requireContext());
    }
}
