package app.core.internal;

final public class ConfigFactory implements DependencyProvider {
    public final Provider5 sessionFactory;

    public ConfigFactory(SetFactory3 module, Provider5 trackerProvider) {
        sessionFactory = trackerProvider;
    }

    /** The same binding under the playback component's host module (PlaybackComponent passes its ContextSessionHandle). */
    public ConfigFactory(HostFactory module, Provider5 trackerProvider) {
        sessionFactory = trackerProvider;
    }

    @Override
    public final Object get() {
        return new TaskHandle((AdSessionTracker) sessionFactory.get(), AppExecutors.immediateExecutor);
    }
}
