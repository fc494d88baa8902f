// Stand-in for the Google Mobile Ads SDK's custom tabs callback of its browser message channel: hands every callback on to the app's callback and records when the post-message channel is ready.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsCallback;

public final class zzbhe extends CustomTabsCallback {
    private final CustomTabsCallback delegate;
    private boolean channelReady;

    public zzbhe(Object messenger, @Nullable CustomTabsCallback delegate) {
        this.delegate = delegate;
    }

    // Whether the post-message channel has been opened.
    public final boolean zza() {
        return this.channelReady;
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, @Nullable Bundle extras) {
        if (this.delegate != null) {
            this.delegate.onNavigationEvent(navigationEvent, extras);
        }
    }

    @Override
    public final void extraCallback(String callbackName, @Nullable Bundle args) {
        if (this.delegate != null) {
            this.delegate.extraCallback(callbackName, args);
        }
    }

    @Override
    public final void onMessageChannelReady(@Nullable Bundle extras) {
        this.channelReady = true;
        if (this.delegate != null) {
            this.delegate.onMessageChannelReady(extras);
        }
    }

    @Override
    public final void onPostMessage(String message, @Nullable Bundle extras) {
        if (this.delegate != null) {
            this.delegate.onPostMessage(message, extras);
        }
    }

    @Override
    public final void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, @Nullable Bundle extras) {
        if (this.delegate != null) {
            this.delegate.onRelationshipValidationResult(relation, requestedOrigin, result, extras);
        }
    }
}
