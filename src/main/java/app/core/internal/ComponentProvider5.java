package app.core.internal;

public final class ComponentProvider5 implements DependencyProvider {
    public final ValueSupplier7 bcProvider;
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 jdProvider;
    public final ValueSupplier7 kcProvider;
    public final ValueSupplier7 networkProvider;
    public final ValueSupplier7 pdProvider;
    public final ValueSupplier7 stringProvider;

    public ComponentProvider5(ValueSupplier7 dependencyProvider, ValueSupplier7 dependencyProvider2, ValueSupplier7 dependencyProvider3, ValueSupplier7 dependencyProvider4, ValueSupplier7 dependencyProvider5, ValueSupplier7 dependencyProvider6, ValueSupplier7 dependencyProvider7, ValueSupplier7 dependencyProvider8) {
        this.configProvider = dependencyProvider;
        this.pdProvider = dependencyProvider2;
        this.bcProvider = dependencyProvider3;
        this.contextProvider = dependencyProvider4;
        this.networkProvider = dependencyProvider5;
        this.kcProvider = dependencyProvider6;
        this.jdProvider = dependencyProvider7;
        this.stringProvider = dependencyProvider8;
    }

    @Override
    public final Object get() {
        return new SensorRecorder((DataSource3) this.configProvider.get(), (MotionMonitor) this.pdProvider.get(), (OrientationMonitor) this.bcProvider.get(), ((ContextProvider2) this.contextProvider).requireContext(), ((SessionProvider3) this.networkProvider).getSession(), (ServiceConnector) this.kcProvider.get(), (EventSink) this.jdProvider.get(), ((LiteSdkVersionProvider) this.stringProvider).get());
    }
}
