// Stand-in for the Tencent GDT ad SDK: the base of an ad whose plugin delegate is created once the SDK is ready.
// The SDK is never ready with this stand-in, so the load failure reaches onLoadFailed.
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.pi.POFactory;

public abstract class LiteAbstractAD extends AbstractAD<Object> {
    /** The plugin's delegate, once created. */
    public Object delegate;

    public abstract Object createDelegate(Context context, POFactory poFactory, String appId, String posId,
            String token);

    public abstract void onDelegateCreated(Object delegate);

    public abstract void onLoadFailed(int errorCode);

    /** Whether a load was asked for and the environment allows ads. */
    public final boolean canLoad() {
        return isReady();
    }

    /** Whether creating the delegate has ended (with or without one). */
    public final boolean isDelegateInitialized() {
        return isLoaded();
    }

    @Override
    public Object createAd(Context context, POFactory poFactory, String appId, String posId, String token) {
        return createDelegate(context, poFactory, appId, posId, token);
    }

    @Override
    public void onAdLoaded(Object ad) {
        delegate = ad;
        onDelegateCreated(ad);
    }

    @Override
    public void onAdFailed(int errorCode) {
        onLoadFailed(errorCode);
    }
}
