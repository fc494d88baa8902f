package ads.banner.internal;

public final class CallbackBridge extends CallbackStub {
    public final app.ads.core.AdEventCallback bridgeTarget;

    public CallbackBridge(app.ads.core.AdEventCallback target) {
        this.bridgeTarget = target;
    }

    @Override
    public final void onStarted() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdOpened();
        }
    }

    @Override
    public final void onResumed() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdLoaded();
        }
    }

    @Override
    public final void onPaused() {
        // no-op
    }

    @Override
    public final void onStopped() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdClosed();
        }
    }

    @Override
    public final void onDestroyed() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdImpression();
        }
    }

    @Override
    public final void onBackPressed() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdClicked();
        }
    }

    @Override
    public final void onCreated() {
        // no-op
        app.ads.core.AdEventCallback ignored = bridgeTarget;
    }

    @Override
    public final void onResult(ParcelableInfo info) {
        if (bridgeTarget != null) {
            bridgeTarget.onAdFailedToLoad(info.toFullInfo());
        }
    }

    @Override
    public final void onRequestCode(int requestCode) {
        // no-op
    }
}
