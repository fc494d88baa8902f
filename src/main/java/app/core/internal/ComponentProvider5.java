/*
 * Keeps eight providers and resolves all of them on every get() call, passing the results to a new
 * SensorRecorder. Five are read through get() and cast. The other three are cast to
 * ContextProvider2, SessionProvider3 and LiteSdkVersionProvider and read through their own
 * accessors, so get() throws ClassCastException if those arguments have any other type.
 */
package app.core.internal;

public final class ComponentProvider5 implements DependencyProvider {
    public final Provider5 bcProvider;
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 jdProvider;
    public final Provider5 kcProvider;
    public final Provider5 networkProvider;
    public final Provider5 pdProvider;
    public final Provider5 stringProvider;

    /**
     * Arguments map to fields in order: config, pd, bc, context, network, kc, jd, string. get()
     * passes them to SensorRecorder in that same order.
     */
    public ComponentProvider5(Provider5 dependencyProvider, Provider5 dependencyProvider2, Provider5 dependencyProvider3, Provider5 dependencyProvider4, Provider5 dependencyProvider5, Provider5 dependencyProvider6, Provider5 dependencyProvider7, Provider5 dependencyProvider8) {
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
        return new SensorRecorder((AdOverlayController) this.configProvider.get(), (MotionMonitor) this.pdProvider.get(), (OrientationMonitor) this.bcProvider.get(), ((ContextProvider2) this.contextProvider).requireContext(), ((SessionProvider3) this.networkProvider).getSession(), (LineSerializer) this.kcProvider.get(), (EventSink) this.jdProvider.get(), ((LiteSdkVersionProvider) this.stringProvider).get());
    }
}
