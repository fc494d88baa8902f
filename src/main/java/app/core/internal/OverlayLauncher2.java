/*
 * Maps an upstream result to a future for opening the stored URI in a custom tab. It builds the
 * tab intent and creates a session through the pipeline's factory. The intent is then wrapped in
 * an AdOverlayInfoParcel, which completes the future given to that session's AdOverlayOpener.
 * Finally it reports (2, 3) and returns an immediate future of the session config.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;
import ads.overlay.LaunchRequest;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Objects;

public final class OverlayLauncher2 implements ResultMapper3 {
    public final OverlayPipeline pipeline;
    public final android.net.Uri uri;
    public final SessionPair signals;
    public final SettingsPayload listener;

    public OverlayLauncher2(OverlayPipeline overlayPipeline, android.net.Uri uri2, SessionPair sessionPair, SettingsPayload settingsPayload) {
        this.pipeline = overlayPipeline;
        this.uri = uri2;
        this.signals = sessionPair;
        this.listener = settingsPayload;
    }

    @Override
    public final ListenableFuture map(Object obj) {
        OverlayPipeline overlayPipeline = this.pipeline;
        android.net.Uri uri2 = this.uri;
        SessionPair sessionPair = this.signals;
        SettingsPayload settingsPayload = this.listener;
        // This check sits outside the try, so a null pipeline throws without being logged.
        Objects.requireNonNull(overlayPipeline);
        try {
            androidx.browser.customtabs.CustomTabsIntent build = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
            build.intent.setData(uri2);
            LaunchRequest launchRequest = new LaunchRequest(build.intent, null);
            ListenableValueFuture listenableValueFuture = new ListenableValueFuture();
            // The same ListenableValueFuture passed to AdOverlayOpener here is the one completed
            // with the overlay parcel below.
            BaseSession make = overlayPipeline.factory.createSession(new RequestContext2(sessionPair, settingsPayload, null), new HostFactory(new AdOverlayOpener(listenableValueFuture), null));
            VersionParcelable versionParcelable = new VersionParcelable(0, 0, false, false, false);
            AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(launchRequest, null, make.getTimeline(), null, versionParcelable, null, null);
            ForwardingHandler valueFuture = listenableValueFuture.future;
            // The parcel is delivered before reporting and returning, so the opener's future
            // already has its value when the session config is read.
            ListenableValueFuture.checkState(valueFuture.onValue(adOverlayInfoParcel));
            overlayPipeline.reporter.report(2, 3);
            return Futures.immediate(make.getSessionConfig());
        } catch (Throwable th) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), th);
            // Any failure is logged and then rethrown, so the caller's chain fails instead of
            // receiving a value.
            throw th;
        }
    }
}
