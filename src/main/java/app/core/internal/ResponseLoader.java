/*
 * Turns a settings payload into a response in two stages. load acquires a pooled object, builds a
 * JSON request from it and converts the result. buildResponse takes a JSON root and starts one
 * future per optional section (assets, native ad, banner, video, layers, attachments) without
 * waiting on any of them. A missing or unusable section becomes an immediate null future, or an
 * empty list for layers, so every combiner slot is still filled. The combined future is then
 * wrapped again together with a second pooled acquisition, and ResponseTask runs once both are
 * ready.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ParcelHolder;

import app.ads.browser.util.JsonUtils;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collaborators are injected through the constructor and never reassigned.
 */
public final class ResponseLoader implements ResponseStep {

    public final SessionLoader clientComponent;
    public final ListeningExecutor listeningExecutor;
    public final ComponentBundle2 componentBundle;
    public final ObjectPool objectPool;
    public final SharedStateHolder sharedStateHolder;

    public ResponseLoader(SessionLoader clientComponent, ListeningExecutor listeningExecutor, ComponentBundle2 componentBundle2, ObjectPool objectPool, SharedStateHolder sharedStateHolder) {
        this.clientComponent = clientComponent;
        this.listeningExecutor = listeningExecutor;
        this.componentBundle = componentBundle2;
        this.objectPool = objectPool;
        this.sharedStateHolder = sharedStateHolder;
    }

    /**
     * Runs pool acquisition, then JsonRequestTransform, then JsonArrayConverter as a chain of
     * async transforms on listeningExecutor, so each step receives the previous step's result.
     */
    @Override
    public final ListenableFuture load(SessionPair sessionPair, SettingsPayload settingsPayload) {
        ObjectPool pool = this.objectPool;
        return Futures.transformAsync(Futures.transformAsync(pool.acquire(), new JsonRequestTransform(this, settingsPayload), listeningExecutor), new JsonArrayConverter(this, sessionPair, settingsPayload), listeningExecutor);
    }

    /**
     * Returns true only when the payload has client info and that info has a non-null width; a
     * null at either level yields false.
     */
    @Override
    public final boolean hasAttachment(SessionPair sessionPair, SettingsPayload settingsPayload) {
        ClientInfo clientInfo = settingsPayload.clientInfo;
        return (clientInfo == null || clientInfo.width == null) ? false : true;
    }

    /**
     * Every section future is created up front so the loads can run concurrently, and
     * ResponseCombiner receives them all by argument.
     */
    public final ListenableFuture buildResponse(SessionPair sessionPair, SettingsPayload settingsPayload, JSONObject root) {
        ListenableFuture assetsFuture;
        ListenableFuture nativeAd;

        // Prepare root future
        ComponentBundle2 bundle = componentBundle;
        // This acquisition is made before any section starts and is joined with the combined
        // result at the very end.
        ListenableFuture pooled = objectPool.acquire();
        // RequestState processes the whole root on the bundle's executor, and its future is the
        // first combiner input.
        RequestState requestState = new RequestState(bundle, sessionPair, settingsPayload, root);
        ListenableFuture rootFuture = bundle.executor.submitCallable(requestState);

        StringDecryptor.decrypt("");
        AssetLoader assetLoader = bundle.assetLoader;
        ConfigParcelable extra = assetLoader.extraData;
        // The item and length limits come from the loader's extra data; a missing array is passed
        // to loadList as null.
        JSONArray assetsArray = root.optJSONArray(StringDecryptor.decrypt(""));
        assetsFuture = assetLoader.loadList(assetsArray, extra.maxItems, extra.maxLength);

        MessageParser parser = sessionPair.second.parser;
        StringDecryptor.decrypt("");
        AssetLoader loader = bundle.assetLoader;
        Objects.requireNonNull(loader);
        // The native ad section is loaded only when this flag is on; each other path yields an
        // immediate null future.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.FLAG_ONE)) {
            JSONArray sites = root.optJSONArray(StringDecryptor.decrypt(""));
            if (sites == null || sites.length() <= 0) {
                nativeAd = Futures.immediateFuture(null);
            } else {
                // Only the first element of the array is used, and any further elements are
                // ignored.
                JSONObject site = sites.optJSONObject(0);
                if (site == null) {
                    nativeAd = Futures.immediateFuture(null);
                } else {
                    String src = site.optString(StringDecryptor.decrypt(""));
                    String url = site.optString(StringDecryptor.decrypt(""));
                    // A missing width or height defaults to 0 through optInt.
                    AdSizeParcel size = loader.createSize(
                            site.optInt(StringDecryptor.decrypt(""), 0),
                            site.optInt(StringDecryptor.decrypt(""), 0));
                    // An empty url skips loading even when a src and size are present.
                    if (TextUtils.isEmpty(url)) {
                        nativeAd = Futures.immediateFuture(null);
                    } else {
                        // Starting from an immediate null future lets SessionTask run as an async
                        // step on the immediate executor; NonNullCheck then continues from its
                        // result.
                        ListenableFuture base = Futures.immediateFuture(null);
                        ListenableFuture transformed = Futures.transformAsync(base,
                                new SessionTask(loader, size, settingsPayload, parser, src, url),
                                AppExecutors.immediateExecutor);
                        nativeAd = Futures.transformAsync(transformed, new NonNullCheck(transformed), AppExecutors.directExecutor);
                    }
                }
            }
        } else {
            nativeAd = Futures.immediateFuture(null);
        }

        // Both objects are loaded with the same item limit, and an absent object reaches
        // loadResource as null.
        ListenableFuture bannerFuture = loader.loadResource(root.optJSONObject(StringDecryptor.decrypt("")), loader.extraData.maxItems);
        ListenableFuture videoFuture = loader.loadResource(root.optJSONObject(StringDecryptor.decrypt("")), loader.extraData.maxItems);

        StringDecryptor.decrypt("");
        String bannerKey = StringDecryptor.decrypt("");
        JSONObject bannerObj = root.optJSONObject(bannerKey);
        ListenableFuture bannerAsset;
        if (bannerObj == null) {
            bannerAsset = Futures.immediateFuture(null);
        } else {
            JSONArray images = bannerObj.optJSONArray(StringDecryptor.decrypt(""));
            JSONObject fallback = bannerObj.optJSONObject(StringDecryptor.decrypt(""));
            // A single object is wrapped so it can be loaded as a list
            if (images == null && fallback != null) {
                images = new JSONArray();
                images.put(fallback);
            }
            // Literal false and true are passed here, whereas the asset list above passes
            // extra-data limits.
            ListenableFuture imgListFuture = loader.loadList(images, false, true);
            // ResponseMapper maps the loaded list on the loader's executor using the banner
            // object, and a boolean read from that object is then passed to loadAll with the
            // mapped future.
            ListenableFuture mapped = Futures.transform(imgListFuture, new ResponseMapper(loader, bannerObj), loader.loadExecutor);
            bannerAsset = AssetLoader.loadAll(bannerObj.optBoolean(StringDecryptor.decrypt("")), mapped);
        }

        parser = sessionPair.second.parser;
        AssetLoader videoLoader = bundle.assetLoader;
        Objects.requireNonNull(videoLoader);
        String[] videoPath = new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        };
        // When the nested path resolves, the object under its second key takes precedence and the
        // fallback video object below is not read.
        JSONObject container = JsonUtils.getNestedObject(root, videoPath);
        JSONObject convertResponse = container == null ? null : container.optJSONObject(videoPath[1]);

        ListenableFuture videoResult;
        if (convertResponse != null) {
            videoResult = videoLoader.loadVideo(convertResponse, settingsPayload, parser);
        } else {
            JSONObject videoObj = root.optJSONObject(StringDecryptor.decrypt(""));
            if (videoObj == null) {
                videoResult = Futures.immediateFuture(null);
            } else {
                String script = videoObj.optString(StringDecryptor.decrypt(""));
                // Headers count only when the second flag is on and the key is present in the
                // video object.
                boolean hasHeaders = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.FLAG_TWO)
                        && videoObj.has(StringDecryptor.decrypt(""));
                // Four cases: with neither script nor headers, a log line is written and the
                // result is null. With headers only, the video is loaded directly. With a script
                // only, WebViewLoader and then ConfigRequestHandler run on the session executor.
                // With both, the video is loaded directly.
                if (TextUtils.isEmpty(script) && !hasHeaders) {
                    AppLog.log(StringDecryptor.decrypt(""));
                    videoResult = Futures.immediateFuture(null);
                } else {
                    if (TextUtils.isEmpty(script)) {
                        videoResult = videoLoader.loadVideo(videoObj, settingsPayload, parser);
                    } else if (!hasHeaders) {
                        Session session = videoLoader.session;
                        Objects.requireNonNull(session);
                        ListenableFuture base = Futures.transformAsync(Futures.immediateFuture(null), new WebViewLoader(session), session.executor);
                        videoResult = Futures.transformAsync(base, new ConfigRequestHandler(session, videoObj), session.executor);
                    } else {
                        videoResult = videoLoader.loadVideo(videoObj, settingsPayload, parser);
                    }
                    // Failures and timeouts are handled by the fallback handler
                    long timeout = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.FLAG_TIMEOUT_SECONDS)).intValue();
                    ScheduledExecutorService service = videoLoader.scheduledExecutor;
                    // Only the branches that actually start a load get this timeout and
                    // FailureHandler; the earlier null futures are used as they are.
                    ListenableFuture withTimeout = Futures.withTimeout(videoResult, timeout, java.util.concurrent.TimeUnit.SECONDS, service);
                    videoResult = Futures.catching(withTimeout, Exception.class, new FailureHandler(), AppExecutors.directExecutor);
                }
            }
        }

        // Resolve referenced assets
        StringDecryptor.decrypt("");
        ExecutorHolder4 holder = bundle.holder;
        Objects.requireNonNull(holder);
        JSONArray sources = root.optJSONArray(StringDecryptor.decrypt(""));
        ListenableFuture layerFuture;
        // A missing array yields an empty list rather than null, unlike the other sections.
        if (sources == null) {
            layerFuture = Futures.immediateFuture(Collections.emptyList());
        } else {
            ArrayList<ListenableFuture> waiting = new ArrayList<>();
            int count = sources.length();
            int index = 0;
            // One task is added per index, even for unusable entries, so the task list has the
            // same length and order as the array.
            while (index < count) {
                JSONObject entry = sources.optJSONObject(index);
                ListenableFuture task;
                if (entry == null) {
                    task = Futures.immediateFuture(null);
                } else {
                    String tag = entry.optString(StringDecryptor.decrypt(""));
                    if (tag == null) {
                        task = Futures.immediateFuture(null);
                    } else {
                        String type = entry.optString(StringDecryptor.decrypt(""));
                        // The first type carries a plain string payload wrapped immediately with
                        // its tag; the second loads a drawable and wraps it with the tag after
                        // loading; any other type contributes null.
                        if (StringDecryptor.decrypt("").equals(type)) {
                            String payloadKey = StringDecryptor.decrypt("");
                            task = Futures.immediateFuture(new Outcome(tag, entry.optString(payloadKey)));
                        } else if (StringDecryptor.decrypt("").equals(type)) {
                            AssetLoader entryLoader = holder.assetLoader;
                            String drawableKey = StringDecryptor.decrypt("");
                            ConfigParcelable extraData = entryLoader.extraData;
                            ListenableFuture segment = entryLoader.loadResource(entry.optJSONObject(drawableKey), extraData.maxItems);
                            // The lambda captures this iteration's tag, which is declared inside
                            // the loop body and so is effectively final.
                            task = Futures.transform(segment,
                                    (FutureFunction<DrawableInfoStub, Outcome>) drawable -> new Outcome(tag, drawable),
                                    holder.executor);
                        } else {
                            task = Futures.immediateFuture(null);
                        }
                    }
                }
                waiting.add(task);
                index++;
            }
            // allAsList keeps task order, and the gathered list is passed through
            // NonNullListFilter on the holder's executor.
            ListenableFuture allTasks = Futures.allAsList(waiting);
            Executor exec = holder.executor;
            layerFuture = Futures.transform(allTasks, NonNullListFilter.INSTANCE, exec);
        }

        ListenableFuture attachments;
        // The single-pass do-while lets each early check break out with a null future while
        // attachments stays definitely assigned.
        do {
            if (!root.optBoolean(StringDecryptor.decrypt(""))) {
                attachments = Futures.immediateFuture(null);
                break;
            }
            JSONObject meta = root.optJSONObject(StringDecryptor.decrypt(""));
            if (meta == null) {
                attachments = Futures.immediateFuture(null);
                break;
            }
            String url = meta.optString(StringDecryptor.decrypt(""));
            if (TextUtils.isEmpty(url)) {
                attachments = Futures.immediateFuture(null);
            } else {
                AssetLoader metaLoader = bundle.assetLoader;
                ListenableFuture base = Futures.immediateFuture(null);
                // ViewStateLoader starts from an immediate null future on the immediate executor,
                // using the url from the metadata object.
                attachments = Futures.transformAsync(base, new ViewStateLoader(metaLoader, url), AppExecutors.immediateExecutor);
            }
        } while (false);

        // Build list of inputs
        ArrayList<ListenableFuture> inputs = new ArrayList<>();
        // This list is the input set handed to PrimitiveSetWrapper below; the combiner receives
        // each future separately by parameter.
        inputs.add(rootFuture);
        inputs.add(assetsFuture);
        inputs.add(nativeAd);
        inputs.add(bannerFuture);
        inputs.add(videoFuture);
        inputs.add(bannerAsset);
        inputs.add(videoResult);
        inputs.add(layerFuture);

        // When the third flag is on, attachments is left out of the input set but is still passed
        // to the combiner.
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.FLAG_THREE)) {
            inputs.add(attachments);
        }

        ImmutableList inputSet = ImmutableList.copyOf(inputs);
        ResponseCombiner builder = new ResponseCombiner(bundle, rootFuture, assetsFuture, videoFuture, bannerFuture, bannerAsset, root, videoResult, nativeAd, attachments, layerFuture);

        ListeningExecutor exec = bundle.executor;
        // The combined result is built on the bundle's executor from the input set and the
        // combiner.
        PrimitiveSetWrapper result = new PrimitiveSetWrapper(inputSet, false, exec, builder);

        // The pooled acquisition from the start is paired with the combined result, and
        // ResponseTask then runs on listeningExecutor with both futures, the session pair, the
        // payload and the root.
        ImmutableList uiFutures = ImmutableList.copyOfArray(new ListenableFuture[]{pooled, result});
        ResponseTask task = new ResponseTask(this, result, pooled, sessionPair, settingsPayload, root);
        return new PrimitiveSetWrapper(uiFutures, true, listeningExecutor, task);
    }

}
