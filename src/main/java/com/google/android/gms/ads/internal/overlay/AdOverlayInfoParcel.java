package com.google.android.gms.ads.internal.overlay;

import ads.banner.internal.Listener;
import ads.overlay.AdOverlayInfoParcelCreator;
import ads.overlay.LaunchCallback;
import ads.overlay.LaunchRequest;
import ads.overlay.OverlayCallbacks;
import ads.webview.client.Options;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.core.internal.BrowserWebView;
import app.core.internal.BundleListener;
import app.core.internal.DelayedSender;
import app.core.internal.IntentStubBase;
import app.core.internal.MessageListener;
import app.core.internal.OverlayClosable;
import app.core.internal.VersionParcelable;
import app.listeners.StringDecryptor;
import app.parcel.BaseParcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import parcel.util.ParcelUtils;

/**
 * What an ad overlay activity shows: the ad's web view or a page to load, the listeners told about the overlay,
 * and how to present it. OooOOOO is the overlay type (1 new web view, 2 and 3 the ad's own view, 4 an outside
 * app, 5 transparent). Listeners cross the parcel as wrapped binders and are unwrapped in the same process.
 */
public final class AdOverlayInfoParcel extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new AdOverlayInfoParcelCreator();

    @Nullable public final LaunchRequest OooO0o0_2;
    @Nullable public final Listener OooO0o;
    @Nullable public final OverlayCallbacks OooO0oO;
    @Nullable public final BrowserWebView OooO0oo;
    @Nullable public final MessageListener OooO_4;
    @Nullable public final String OooOO0;
    public final boolean OooOO0O;
    @Nullable public final String OooOO0o;
    @Nullable public final LaunchCallback OooOOO0;
    public final int OooOOO;
    public final int OooOOOO;
    @Nullable public final String OooOOOo;
    public final VersionParcelable OooOOo0;
    @Nullable public final String OooOOo;
    @Nullable public final Options OooOOoo_2;
    @Nullable public final BundleListener OooOo00;
    @Nullable public final String OooOo0;
    @Nullable public final String OooOo0O;
    @Nullable public final String OooOo0o;
    @Nullable public final DelayedSender OooOo;
    @Nullable public final OverlayClosable OooOoO0;
    @Nullable public final IntentStubBase OooOoO;
    public final boolean OooOoOO;

    /** Read back from a parcel: the listeners come as wrapped binders. */
    public AdOverlayInfoParcel(LaunchRequest launchRequest, IBinder clickListener, IBinder overlayListener, IBinder webView,
                               IBinder messageListener, String baseUrl, boolean customClose, String html, IBinder launchCallback,
                               int orientation, int type, String url, VersionParcelable versionInfo, String label, Options options,
                               IBinder bundleListener, String sessionId, String source, String tag, IBinder delayedSender,
                               IBinder closable, IBinder notifier, boolean showWhenLocked) {
        this.OooO0o0_2 = launchRequest;
        this.OooO0o = (Listener) unwrap(clickListener);
        this.OooO0oO = (OverlayCallbacks) unwrap(overlayListener);
        this.OooO0oo = (BrowserWebView) unwrap(webView);
        this.OooO_4 = (MessageListener) unwrap(messageListener);
        this.OooOO0 = baseUrl;
        this.OooOO0O = customClose;
        this.OooOO0o = html;
        this.OooOOO0 = (LaunchCallback) unwrap(launchCallback);
        this.OooOOO = orientation;
        this.OooOOOO = type;
        this.OooOOOo = url;
        this.OooOOo0 = versionInfo;
        this.OooOOo = label;
        this.OooOOoo_2 = options;
        this.OooOo00 = (BundleListener) unwrap(bundleListener);
        this.OooOo0 = sessionId;
        this.OooOo0O = source;
        this.OooOo0o = tag;
        this.OooOo = (DelayedSender) unwrap(delayedSender);
        this.OooOoO0 = (OverlayClosable) unwrap(closable);
        this.OooOoO = (IntentStubBase) unwrap(notifier);
        this.OooOoOO = showWhenLocked;
    }

    /** An outside app or page to launch, or the ad's own view shown as it is. */
    public AdOverlayInfoParcel(LaunchRequest launchRequest, Listener clickListener, OverlayCallbacks overlayListener,
                               LaunchCallback launchCallback, VersionParcelable versionInfo, BrowserWebView webView,
                               OverlayClosable closable) {
        this(launchRequest, clickListener, overlayListener, webView, null, null, false, null, launchCallback, -1, 4,
                null, versionInfo, null, null, null, null, null, null, null, closable, null, false);
    }

    /** The ad's web view expanded into the overlay. */
    public AdOverlayInfoParcel(Listener clickListener, OverlayCallbacks overlayListener, LaunchCallback launchCallback,
                               BrowserWebView webView, boolean customClose, int orientation, VersionParcelable versionInfo,
                               OverlayClosable closable, IntentStubBase notifier) {
        this(null, clickListener, overlayListener, webView, null, null, customClose, null, launchCallback, orientation, 2,
                null, versionInfo, null, null, null, null, null, null, null, closable, notifier, false);
    }

    /** A new web view in the overlay, loading the url. */
    public AdOverlayInfoParcel(Listener clickListener, OverlayCallbacks overlayListener, BundleListener bundleListener,
                               MessageListener messageListener, LaunchCallback launchCallback, BrowserWebView webView,
                               boolean customClose, int orientation, String url, VersionParcelable versionInfo,
                               OverlayClosable closable, IntentStubBase notifier, boolean showWhenLocked) {
        this(null, clickListener, overlayListener, webView, messageListener, null, customClose, null, launchCallback,
                orientation, 3, url, versionInfo, null, null, bundleListener, null, null, null, null, closable, notifier,
                showWhenLocked);
    }

    /** A new web view in the overlay, loading the html under the base url. */
    public AdOverlayInfoParcel(Listener clickListener, OverlayCallbacks overlayListener, BundleListener bundleListener,
                               MessageListener messageListener, LaunchCallback launchCallback, BrowserWebView webView,
                               boolean customClose, int orientation, String html, String baseUrl,
                               VersionParcelable versionInfo, OverlayClosable closable, IntentStubBase notifier) {
        this(null, clickListener, overlayListener, webView, messageListener, baseUrl, customClose, html, launchCallback,
                orientation, 3, null, versionInfo, null, null, bundleListener, null, null, null, null, closable, notifier,
                false);
    }

    /** A full-screen ad: a new web view for the ad's url or html, with the ad's presentation options. */
    public AdOverlayInfoParcel(@Nullable Listener clickListener, OverlayCallbacks overlayListener, BrowserWebView webView,
                               int orientation, VersionParcelable versionInfo, String label, Options options, String url,
                               String html, String sessionId, DelayedSender delayedSender, IntentStubBase notifier) {
        this(null, clickListener, overlayListener, webView, null, url, false, html, null, orientation, 1, null,
                versionInfo, label, options, null, sessionId, null, null, delayedSender, null, notifier, false);
    }

    /** The web view shown transparently over the app. */
    public AdOverlayInfoParcel(OverlayCallbacks overlayListener, BrowserWebView webView, VersionParcelable versionInfo) {
        this(null, null, overlayListener, webView, null, null, false, null, null, -1, 5, null, versionInfo, null, null,
                null, null, null, null, null, null, null, false);
    }

    /** A page the ad's web view asked to show over the app. */
    public AdOverlayInfoParcel(BrowserWebView webView, VersionParcelable versionInfo, String sessionId, String source,
                               IntentStubBase notifier) {
        this(null, null, null, webView, null, null, false, null, null, -1, 5, null, versionInfo, null, null, null,
                sessionId, source, null, null, null, notifier, false);
    }

    private AdOverlayInfoParcel(LaunchRequest launchRequest, Listener clickListener, OverlayCallbacks overlayListener,
                                BrowserWebView webView, MessageListener messageListener, String baseUrl,
                                boolean customClose, String html, LaunchCallback launchCallback, int orientation, int type,
                                String url, VersionParcelable versionInfo, String label, Options options,
                                BundleListener bundleListener, String sessionId, String source, String tag,
                                DelayedSender delayedSender, OverlayClosable closable, IntentStubBase notifier,
                                boolean showWhenLocked) {
        this.OooO0o0_2 = launchRequest;
        this.OooO0o = clickListener;
        this.OooO0oO = overlayListener;
        this.OooO0oo = webView;
        this.OooO_4 = messageListener;
        this.OooOO0 = baseUrl;
        this.OooOO0O = customClose;
        this.OooOO0o = html;
        this.OooOOO0 = launchCallback;
        this.OooOOO = orientation;
        this.OooOOOO = type;
        this.OooOOOo = url;
        this.OooOOo0 = versionInfo;
        this.OooOOo = label;
        this.OooOOoo_2 = options;
        this.OooOo00 = bundleListener;
        this.OooOo0 = sessionId;
        this.OooOo0O = source;
        this.OooOo0o = tag;
        this.OooOo = delayedSender;
        this.OooOoO0 = closable;
        this.OooOoO = notifier;
        this.OooOoOO = showWhenLocked;
    }

    @Nullable
    private static Object unwrap(@Nullable IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    private static IBinder wrap(@Nullable Object listener) {
        return ObjectWrapper.wrap(listener).asBinder();
    }

    /** The parcel an overlay activity was started with, or null. */
    @Nullable
    public static AdOverlayInfoParcel OooO0OO(Intent intent) {
        try {
            Bundle bundle = intent.getBundleExtra(StringDecryptor.decrypt(""));
            if (bundle == null) {
                return null;
            }
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return (AdOverlayInfoParcel) bundle.getParcelable(StringDecryptor.decrypt(""));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelUtils.beginObjectHeader(dest, 20293);
        ParcelUtils.writeParcelable(dest, 2, this.OooO0o0_2, flags, false);
        ParcelUtils.writeIBinder(dest, 3, wrap(this.OooO0o), false);
        ParcelUtils.writeIBinder(dest, 4, wrap(this.OooO0oO), false);
        ParcelUtils.writeIBinder(dest, 5, wrap(this.OooO0oo), false);
        ParcelUtils.writeIBinder(dest, 6, wrap(this.OooO_4), false);
        ParcelUtils.writeString(dest, 7, this.OooOO0, false);
        writeInt(dest, 8, this.OooOO0O ? 1 : 0);
        ParcelUtils.writeString(dest, 9, this.OooOO0o, false);
        ParcelUtils.writeIBinder(dest, 10, wrap(this.OooOOO0), false);
        writeInt(dest, 11, this.OooOOO);
        writeInt(dest, 12, this.OooOOOO);
        ParcelUtils.writeString(dest, 13, this.OooOOOo, false);
        ParcelUtils.writeParcelable(dest, 14, this.OooOOo0, flags, false);
        ParcelUtils.writeString(dest, 16, this.OooOOo, false);
        ParcelUtils.writeParcelable(dest, 17, this.OooOOoo_2, flags, false);
        ParcelUtils.writeIBinder(dest, 18, wrap(this.OooOo00), false);
        ParcelUtils.writeString(dest, 19, this.OooOo0, false);
        ParcelUtils.writeString(dest, 24, this.OooOo0O, false);
        ParcelUtils.writeString(dest, 25, this.OooOo0o, false);
        ParcelUtils.writeIBinder(dest, 26, wrap(this.OooOo), false);
        ParcelUtils.writeIBinder(dest, 27, wrap(this.OooOoO0), false);
        ParcelUtils.writeIBinder(dest, 28, wrap(this.OooOoO), false);
        writeInt(dest, 29, this.OooOoOO ? 1 : 0);
        ParcelUtils.finishObjectHeader(dest, start);
    }

    /** A 4-byte field: its header carries the size in the high half and the field id in the low half. */
    private static void writeInt(Parcel dest, int id, int value) {
        dest.writeInt((4 << 16) | id);
        dest.writeInt(value);
    }
}
