/*
 * Result mapper whose map call forwards to load. Load takes a service starter from the holder and
 * gives it a callback sender and an analytics step, which share one new settable future. That
 * future is returned to the caller.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import app.ads.browser.util.DebugLog;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

public final class ViewLoadTask implements ResultMapper3 {

    public final SessionHolder3 holder;
    public final String key;

    public final JsonConverter converter;
    public final JsonObjectParser mapper;

    public ViewLoadTask(SessionHolder3 holder, String key, JsonConverter converter,
            JsonObjectParser mapper) {
        this.holder = holder;
        this.key = key;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public final ListenableFuture map(@Nullable Object adRenderer) {
        return load(adRenderer);
    }

    public final ListenableFuture load(Object o) {
        // The same future goes to both the callback and the analytics step, and is returned as the
        // load's result.
        ListenableValueFuture settableFuturePlus = new ListenableValueFuture();
        // acquire receives null, and the returned starter runs the callback together with the
        // analytics step through execute.
        ServiceStarter clearcutUploader = this.holder.acquire(null);
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        CallbackSender callback2 = new CallbackSender(this, clearcutUploader, o, settableFuturePlus);
        AnalyticsStep analyticsStep = new AnalyticsStep(settableFuturePlus, clearcutUploader);
        clearcutUploader.execute(callback2, analyticsStep);
        return settableFuturePlus;
    }
}
