// Stand-in for the Google Mobile Ads SDK's in-SDK ad-URL interstitial adapter (the second built-in adapter AdapterManager wraps): it loads and shows nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.core.request.LifecycleAdapter;

public final class zzbvk implements LifecycleAdapter {
    // The context and listener of a load; a stand-in that never loads keeps none.
    public Context OooO00o;
    public Object OooO0O0;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
