/*
 * Turns JSON asset descriptions into futures: single images, image lists, a sized video view, RGB
 * colors and string pairs, with every JSON key obtained from StringDecryptor at the point of use.
 * loadResource either wraps a URL at once or queues a network fetch, decodes and scales the bytes
 * on the decoder's executor, then maps them with the URL and size hints on this loader's executor.
 * loadList fans loadResource out over an array and filters the combined list. loadAll picks how a
 * loaded future's result or failure is handled.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.StringPairStub;
import ads.webview.client.ClientPair;
import app.ads.browser.util.NetworkRequest;
import app.ads.browser.util.RequestQueueManager;
import app.ads.core.AdSize;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AssetLoader {
    public final BitmapDecoder adConfig;
    public final CacheDbHelper cacheDbHelper;
    public final Context context;
    public final ClickUrlRewriter clickUrlRewriter;
    public final VersionParcelable versionParcelable;
    public final ClientPair clientPair;
    public final DiagnosticsWriter diagnosticsWriter;
    public final Executor executor;
    public final ConfigParcelable configParcelable;
    public final ConfigEditor configEditor;
    public final SessionFactory7 sessionFactory;
    public final ScheduledExecutorService scheduledExecutor;
    public final Session session;
    public final ReportSender eventSender;
    public final ResultCallback10 resultCallback;
    public final SignalStore signalStore;
    public final PushNotificationHandler pushHandler;
    public final SharedStateHolder sharedState;

    /**
     * When the flag is true the future is chained through NullResultMapper, which is also given
     * the same future; otherwise any Exception it fails with goes to FailureHandler. Both steps
     * use AppExecutors.directExecutor.
     */
    public static ListenableFuture loadAll(boolean zSessionAppOpen, ListenableFuture loadFuture) {
        if (zSessionAppOpen) {
            return FutureUtils.transformAsync(loadFuture, new NullResultMapper(loadFuture), AppExecutors.directExecutor);
        } else {
            return FutureUtils.catching(loadFuture, Exception.class, new FailureHandler(), AppExecutors.directExecutor);
        }
    }

    public AssetLoader(Context context, BitmapDecoder adLoaderConfig, ClickUrlRewriter clickUrlRewriter2, VersionParcelable parcelable2, ClientPair clientPair2, DiagnosticsWriter diagnosticsWriter2, Executor executor2, SessionRequest refresh, Session session2, SessionFactory7 sessionFactory7, ScheduledExecutorService scheduledExecutorService, ConfigEditor configEditor2, ResultCallback10 adObj, ReportSender clearcutLoggerApiVersion2, CacheDbHelper cacheDbHelper2, SharedStateHolder sharedStateHolder, PushNotificationHandler pushNotificationHandler, SignalStore signalStore2) {
        this.context = context;
        this.adConfig = adLoaderConfig;
        this.clickUrlRewriter = clickUrlRewriter2;
        this.versionParcelable = parcelable2;
        this.clientPair = clientPair2;
        this.diagnosticsWriter = diagnosticsWriter2;
        this.executor = executor2;
        // Only the config parcel is kept from the SessionRequest, not the request itself.
        this.configParcelable = refresh.configParcel;
        this.session = session2;
        this.sessionFactory = sessionFactory7;
        this.scheduledExecutor = scheduledExecutorService;
        this.configEditor = configEditor2;
        this.resultCallback = adObj;
        this.eventSender = clearcutLoggerApiVersion2;
        this.cacheDbHelper = cacheDbHelper2;
        this.sharedState = sharedStateHolder;
        this.pushHandler = pushNotificationHandler;
        this.signalStore = signalStore2;
    }

    /**
     * A null object or a missing or empty URL gives a future of null, so callers must accept null
     * results. With isUrl true nothing is fetched: the parsed Uri and size hints are wrapped at
     * once, with a null first argument.
     */
    public final ListenableFuture loadResource(@Nullable JSONObject assetJson, boolean isUrl) {
        if (assetJson == null) {
            return FutureUtils.immediateFuture(null);
        }

        String url = assetJson.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(url)) {
            return FutureUtils.immediateFuture(null);
        }

        // Absent or non-numeric keys fall back to scale 1.0, load true and width and height -1.
        double scale = assetJson.optDouble(StringDecryptor.decrypt(""), 1.0d);
        boolean load = assetJson.optBoolean(StringDecryptor.decrypt(""), true);
        int width = assetJson.optInt(StringDecryptor.decrypt(""), -1);
        int height = assetJson.optInt(StringDecryptor.decrypt(""), -1);
        if (isUrl) {
            return FutureUtils.immediateFuture(new DrawableInfoStub(null, Uri.parse(url), scale, width, height));
        }
        BitmapDecoder adLoaderConfig = this.adConfig;
        // Throws NullPointerException if the decoder has no request context, before any request is
        // queued.
        Objects.requireNonNull(adLoaderConfig.requestContext);
        ListenableValueFuture listenableValueFuture = new ListenableValueFuture();
        // The fetched result lands in listenableValueFuture. ScaledBitmapDecoder then runs on the
        // decoder's executor, and BitmapMapper adds the url, scale and size hints on this loader's
        // executor.
        RequestQueueManager.submit(new NetworkRequest(url, null, listenableValueFuture));
        ListenableFuture future = FutureUtils.transform(listenableValueFuture, new ScaledBitmapDecoder(adLoaderConfig, scale, load), adLoaderConfig.executor);
        ListenableFuture futureListenableFuture = FutureUtils.transform(future, new BitmapMapper(url, scale, width, height), executor);
        // One more boolean key picks the handling in loadAll. When the key is absent, optBoolean
        // gives false, so FailureHandler is used.
        return loadAll(assetJson.optBoolean(StringDecryptor.decrypt("")), futureListenableFuture);
    }

    /**
     * Both size keys default to 0, so a missing pair gives the multi-size parcel. ViewCreator runs
     * on the session's executor from an already-completed null future, then ResultValidator is
     * applied to its result.
     */
    public final ListenableFuture loadVideo(JSONObject videoJson, SettingsPayload settingsPayload, MessageParser messageParser) {
        String name1 = StringDecryptor.decrypt("");
        String status = StringDecryptor.decrypt("");
        String details = StringDecryptor.decrypt("");
        String parseResult = videoJson.optString(StringDecryptor.decrypt(""));
        String optional = videoJson.optString(details);
        // The value under the status key is passed as width and the one under name1 as height.
        AdSizeParcel customSize = createSize(videoJson.optInt(status, 0), videoJson.optInt(name1, 0));
        Session session = this.session;
        Objects.requireNonNull(session);
        ListenableFuture listenableFuture = FutureUtils.immediateFuture(null);
        ListenableFuture transform = FutureUtils.transformAsync(listenableFuture, new ViewCreator(session, customSize, settingsPayload, messageParser, parseResult, optional), session.executor);
        return FutureUtils.transformAsync(transform, new ResultValidator(transform), AppExecutors.directExecutor);
    }

    /**
     * Only 0 by 0 maps to the multi-size parcel. Any other pair, e.g. 0 by 50, becomes a fixed
     * AdSize of exactly those numbers.
     */
    public final AdSizeParcel createSize(int width, int height) {
        if (width == 0) {
            if (height == 0) {
                return AdSizeParcel.createMultiSize();
            }
            width = 0;
        }
        return new AdSizeParcel(this.context, new AdSize(width, height));
    }

    /**
     * A null or empty array gives an empty list. Unless isRewrite is set, only the first element
     * is loaded: a 3-element array gives one future without the flag and three with it.
     */
    public final ListenableFuture loadList(@Nullable JSONArray imageJsonArray, boolean isUrl, boolean isRewrite) {
        if (imageJsonArray == null || imageJsonArray.length() <= 0) {
            return FutureUtils.immediateFuture(Collections.emptyList());
        }

        int l = 1;
        if (isRewrite) {
            l = imageJsonArray.length();
        }

        ArrayList listLoadResource = new ArrayList<>();
        for (int i = 0; i < l; i++) {
            listLoadResource.add(loadResource(imageJsonArray.optJSONObject(i), isUrl));
        }
        ListenableFuture listenableFuture = FutureUtils.allAsList(listLoadResource);
        // The combined list passes through NonNullListFilter on this loader's executor.
        return FutureUtils.transform(listenableFuture, NonNullListFilter.INSTANCE, executor);
    }

    /**
     * Reads three integer channels from the named sub-object and packs them with Color.rgb. A
     * missing object or channel gives null instead of throwing.
     */
    @Nullable
    public static Integer parseColor(JSONObject adJson, String str) {
        try {
            JSONObject colorJson = adJson.getJSONObject(str);

            return Color.rgb(
                    colorJson.getInt(StringDecryptor.decrypt("")),
                    colorJson.getInt(StringDecryptor.decrypt("")),
                    colorJson.getInt(StringDecryptor.decrypt("")));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns a pair only when both keys hold non-empty strings. optString gives an empty string
     * for absent keys, so a missing key also gives null.
     */
    @Nullable
    public static final StringPairStub parseLink(@Nullable JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        String string = jSONObject.optString(StringDecryptor.decrypt(""));
        String string1 = jSONObject.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string1)) {
            return null;
        }
        return new StringPairStub(string, string1);
    }
}
