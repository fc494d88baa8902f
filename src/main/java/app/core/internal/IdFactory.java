package app.core.internal;

// Factory of the ad-event listener that the first commit lacks: hands out the absent stand-in (AbsentAdListener).
public final class IdFactory implements DependencyProvider {
    public final Provider5 deviceInfoProvider;
    public final Provider5 componentRef;

    public IdFactory(Provider5 deviceInfoProvider, Provider5 componentRef) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.componentRef = componentRef;
    }

    @Override
    public final Object get() {
        return new AbsentAdListener();
    }
}
