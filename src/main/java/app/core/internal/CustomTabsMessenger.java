/*
 * Talks to a Custom Tabs session over a post-message channel. scheduleChannelRequest asks the
 * session for a channel to the stored url and schedules retryTask after a flag-controlled delay.
 * sendMessage posts a JSON payload with a start date and the cached signals, then starts a banner
 * ad load whose MessageChannel2 callback carries the message. The url, session, context and timing
 * fields are public and set from outside; the constructor sets only the executor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.ads.core.AdFormat;
import app.ads.core.AdRequest;
import app.cache.api.ClientLauncher;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzbhe;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomTabsMessenger {
    public String url;
    public final ScheduledExecutorService executor;
    public CustomTabsSession session;
    public zzbhe channelAd;
    public JSONArray signals;
    public long startTime;
    /**
     * Zero means no wait time is set, which lets scheduleChannelRequest go straight to the
     * enabled-flag check.
     */
    public long nextAllowedTime = 0L;
    public Runnable retryTask;
    public Context context;

    public final void sendMessage(String message) {
        try {
            // session must already be set, because postMessage is called on it without a null
            // check.
            CustomTabsSession session = this.session;
            JSONObject payload = new JSONObject();
            String flagKey = StringDecryptor.decrypt("");
            payload.put(flagKey, true);
            String dateKey = StringDecryptor.decrypt("");
            String date = (new Date(this.startTime)).toString();
            payload.put(dateKey, date);
            // Signals are added before the payload is serialized, so they travel in the posted
            // string.
            this.attachSignals(payload);
            session.postMessage(payload.toString(), (Bundle)null);
            Bundle extras = new Bundle();
            String extraKey = StringDecryptor.decrypt("");
            String extraValue = StringDecryptor.decrypt("");
            extras.putString(extraKey, extraValue);
            MessageChannel2 callback = new MessageChannel2(this, message);
            Context context = this.context;
            AdFormat format = AdFormat.BANNER;
            AdRequest.Builder builder = new AdRequest.Builder();
            // The extras Bundle is attached as AdMobAdapter network extras for this banner
            // request.
            builder = builder.addNetworkExtras(AdMobAdapter.class, extras);
            AdRequest request = new AdRequest(builder);
            ClientLauncher.start(context, format, request, callback);
        } catch (JSONException e) {
            String errorMessage = StringDecryptor.decrypt("");
            Logger3.errorWithThrowable(errorMessage, e);
        }

    }

    public final void scheduleChannelRequest() {
        zzbhe channel = this.channelAd;
        if (channel == null) {
            Logger3.error(StringDecryptor.decrypt(""));
        } else if (!channel.zza()) {
            if (this.url != null && this.session != null && this.executor != null) {
                // The enabled flag is consulted only when no wait time is set or the wall clock
                // has passed it. While still inside the wait window, the request goes ahead
                // without that check.
                if (this.nextAllowedTime == 0L || AppContainer.INSTANCE.timeSource.wallTimeMillis() > this.nextAllowedTime) {
                    PrefValue enabledFlag = Flags3.channelRequestEnabled;
                    boolean enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(enabledFlag);
                    if (!enabled) {
                        String logMessage = StringDecryptor.decrypt("");
                        DebugLog.logVerbose(logMessage);
                        return;
                    }
                }

                CustomTabsSession session = this.session;
                String url = this.url;
                Uri uri = Uri.parse(url);
                session.requestPostMessageChannel(uri);
                ScheduledExecutorService executor = this.executor;
                Runnable task = this.retryTask;
                PrefValue delayFlag = Flags3.channelRequestDelayMillis;
                // The delay is read in milliseconds from a flag on each call, so a flag change
                // applies to the next scheduling.
                long delay = (Long) ParcelHolder.instance.parcelHelpers.get(delayFlag);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                executor.schedule(task, delay, unit);
            } else {
                String logMessage = StringDecryptor.decrypt("");
                DebugLog.logVerbose(logMessage);
            }

        }
    }

    public final void attachSignals(JSONObject payload) {
        try {
            // The signals JSON is parsed from its flag once and then cached. If parsing throws,
            // signals stays null and the next call tries again, while the current payload goes out
            // without them.
            if (this.signals == null) {
                PrefValue signalsFlag = Flags3.signalsJson;
                String json = (String) ParcelHolder.instance.parcelHelpers.get(signalsFlag);
                this.signals = new JSONArray(json);
            }

            JSONArray signals = this.signals;
            String key = StringDecryptor.decrypt("");
            payload.put(key, signals);
        } catch (JSONException e) {
            String errorMessage = StringDecryptor.decrypt("");
            Logger3.errorWithThrowable(errorMessage, e);
        }

    }

    @VisibleForTesting
    public CustomTabsMessenger(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
