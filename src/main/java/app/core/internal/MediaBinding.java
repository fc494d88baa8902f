package app.core.internal;

// Dagger factory of the playback component's media callbacks: a CallbackAdapter4 over the media listener set
// (SetProvider8's ActivityListenerSet), which MediaSetBinding puts into the feature set.
public final class MediaBinding implements Provider5 {
    public final Provider5 listenerSetProvider;

    public MediaBinding(Provider5 listenerSetProvider) {
        this.listenerSetProvider = listenerSetProvider;
    }

    @Override
    public final Object get() {
        return new CallbackAdapter4((ActivityListenerSet) this.listenerSetProvider.get());
    }
}
