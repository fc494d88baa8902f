package app.core.internal;

/**
 * The binder side of ConfigCallback: the ad service calls registerCallback with the loaded native ad, which goes on to
 * the listener.
 */
public final class ObserverCallback extends CallbackStub {
    public final ConfigCallback listener;

    public ObserverCallback(ConfigCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void registerCallback(IRemoteDataService nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
