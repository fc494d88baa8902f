// Stand-in for the Tencent GDT ad SDK: the base of a native ad whose plugin delegate is created once the SDK is
// ready. The SDK is never ready with this stand-in, so the load failure reaches notifyError.
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.pi.ADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public abstract class NativeAbstractAD extends AbstractAD<Object> {
    /** The plugin's delegate, once attached. */
    public Object delegate;

    public abstract Object createDelegate(Context context, POFactory poFactory, String appId, String posId,
            String token);

    public abstract void attachDelegate(Object delegate);

    public abstract void notifyError(int errorCode);

    public void attachAdi(ADI adi) {
        this.delegate = adi;
    }

    public final void init(Context context, String posId) {
        loadAd(context, posId);
    }

    public final void init(Context context, String posId, String token) {
        loadAdWithToken(context, posId, token);
    }

    /** Whether a load was asked for and the environment allows ads. */
    public final boolean isConfigValid() {
        return isReady();
    }

    /** Whether creating the delegate has ended (with or without one). */
    public final boolean isDelegateReady() {
        return isLoaded();
    }

    public final void reportError(String message) {
        GDTLogger.e(message);
    }

    @Override
    public Object createAd(Context context, POFactory poFactory, String appId, String posId, String token) {
        return createDelegate(context, poFactory, appId, posId, token);
    }

    @Override
    public void onAdLoaded(Object ad) {
        attachDelegate(ad);
    }

    @Override
    public void onAdFailed(int errorCode) {
        notifyError(errorCode);
    }
}
