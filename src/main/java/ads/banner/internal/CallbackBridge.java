/*
 * Adapts CallbackStub events to an AdEventCallback: each overridden event method either forwards
 * to one differently named method of the target or does nothing. Every forwarding call is skipped
 * whenever the target is null.
 */
package ads.banner.internal;

public final class CallbackBridge extends CallbackStub {
    /**
     * May be null; each forwarding method checks it immediately before its call.
     */
    public final app.ads.core.AdEventCallback bridgeTarget;

    public CallbackBridge(app.ads.core.AdEventCallback target) {
        this.bridgeTarget = target;
    }

    @Override
    public final void onResume() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdOpened();
        }
    }

    @Override
    public final void onPause() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdLoaded();
        }
    }

    @Override
    public final void onStop() {
        // no-op
    }

    @Override
    public final void onCancel() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdClosed();
        }
    }

    @Override
    public final void onFinish() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdImpression();
        }
    }

    @Override
    public final void onBegin() {
        if (bridgeTarget != null) {
            bridgeTarget.onAdClicked();
        }
    }

    @Override
    public final void onError() {
        // no-op
        app.ads.core.AdEventCallback ignored = bridgeTarget;
    }

    @Override
    public final void onResult(ParcelableInfo info) {
        // info is dereferenced only when a target exists, so a null info fails only in that case;
        // the target receives the result of toFullInfo, not info itself.
        if (bridgeTarget != null) {
            bridgeTarget.onAdFailedToLoad(info.toFullInfo());
        }
    }

    @Override
    public final void onProgress(int requestCode) {
        // no-op
    }
}
