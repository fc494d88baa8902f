package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.ads.core.request.AdapterInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The adapter listener MediationAdapterWrapper.requestRewardedAd hands a rewarded adapter: each ad event the adapter
 * reports goes on to the rewarded session listener, with the adapter wrapped as the ad's context. Events the session
 * listener has no call for are dropped.
 */
public final class RewardedAdCallback extends BaseEventListener {
    public final AdapterInterface adapter;
    public final SessionCallback2 listener;

    public RewardedAdCallback(AdapterInterface adapter, SessionCallback2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    private IObjectWrapper adContext() {
        return ObjectWrapper.wrap(this.adapter);
    }

    /** The ad loaded (pause(), as AdapterListenerBridge.onAdLoaded calls it). */
    @Override
    public final void register() {
        if (listener != null) listener.onRelease(adContext());
    }

    /** The ad opened (flush(), as AdapterListenerBridge.onAdOpened calls it). */
    @Override
    public final void flush() {
        if (listener != null) listener.onPlay(adContext());
    }

    /** The ad closed (clear(), as AdapterListenerBridge.onAdClosed calls it). */
    @Override
    public final void hide() {
        if (listener != null) listener.onReady(adContext());
    }

    /** The user earned the reward (deliverResult: the reward type and amount). */
    @Override
    public final void monitor(StringIntPair reward) {
        if (listener != null) listener.onAttach(adContext(), reward);
    }

    /** The load failed with an error code (setPriority, as AdapterListenerBridge.onAdFailedToLoad calls it). */
    @Override
    public final void handleCode(int code) {
        if (listener != null) listener.onError(adContext(), code);
    }

    /** The load failed with an error (sendEvent, as AdapterListenerBridge.onAdFailedToLoad calls it). */
    @Override
    public final void onInfo(ParcelableInfo info) {
        if (listener != null) listener.onError(adContext(), info.level);
    }

    @Override
    public final void setMode(int errorCode) {
    }

    @Override
    public final void setTag(String message) {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void grant(GrantItem templateAd, String templateId) {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void notify(EventParams reward) {
    }

    @Override
    public final void send(ParcelableInfo error) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void stream() {
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void report(String name, String data) {
    }

    @Override
    public final void end() {
    }

    @Override
    public final void onStatus(int code, String message) {
    }
}
