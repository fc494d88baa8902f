/*
 * Builds the asynchronous pipeline that gets ad content for one request. resolveLocal first tries
 * a payload supplied on the request, looking up cached metadata and optionally decrypting it. It
 * then tries credentials, and it calls fetchRemote when the request carries neither.
 * loadWithTimeout wraps a source future so that its result is mapped to JSON events and handed to
 * responseDispatcher. Every result is started or staged through serviceDelegate under a
 * RequestIdentity, and boolean, integer and long flags from ParcelHolder.instance.parcelHelpers
 * pick the branches, delays and timeouts. State shared with other code includes the signal cache
 * (locked on its own monitor), requestBuilder's request parameters and the remote service holder's
 * scheduled task.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.DebugLog;
import com.google.common.util.concurrent.ListenableFuture;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.Credentials;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import ads.signals.webview.SignalCache;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class Binding {
    public final Screen requestBuilder;
    public final SessionRequest clock;
    public final ServiceDelegate serviceDelegate;
    public final MapPair providerConfig;
    public final ResponseDispatcher responseDispatcher;
    public final ListenerBroadcaster listenerHolder;
    /**
     * When set, fetchRemote returns this context directly as an immediate future under REMOTE and
     * skips scheduling, token refresh and lookup.
     */
    @Nullable
    public RequestContext2 requestContext;
    public final RequestChainFactory chainFactory;
    public final PackageContext packageContext;
    public final Executor executor;
    public final ListenableLookup listenableLookup;
    public final RequestTracker requestTracker;
    public final TokenRefresher tokenRefresher;
    public final ComponentHolder componentHolder;

    public Binding(Screen requestBuilder, SessionRequest clock, ServiceDelegate serviceDelegate, MapPair providerConfig, ResponseDispatcher responseDispatcher, ListenerBroadcaster listenerHolder, @Nullable RequestContext2 requestContext, RequestChainFactory chainFactory, PackageContext packageContext, Executor executor, ListenableLookup listenableLookup, RequestTracker requestTracker, TokenRefresher tokenRefresher, ComponentHolder componentHolder) {
        this.requestBuilder = requestBuilder;
        this.clock = clock;
        this.serviceDelegate = serviceDelegate;
        this.providerConfig = providerConfig;
        this.responseDispatcher = responseDispatcher;
        this.listenerHolder = listenerHolder;
        this.requestContext = requestContext;
        this.chainFactory = chainFactory;
        this.packageContext = packageContext;
        this.executor = executor;
        this.listenableLookup = listenableLookup;
        this.requestTracker = requestTracker;
        this.tokenRefresher = tokenRefresher;
        this.componentHolder = componentHolder;
    }

    /**
     * Stages source as LOAD and maps its result on the stage owner's executor through a
     * JsonMapper2 bound to a new JsonEventDispatcher for this Binding, then dispatches it to
     * responseDispatcher. Only when the timeout-disabled flag is false does the chain get a
     * timeout, measured in seconds from LOAD_TIMEOUT_SECONDS; a flag value of 10 gives a 10-second
     * bound.
     */
    public final ListenableFuture loadWithTimeout(ListenableFuture source) {
        TaskChain stage = serviceDelegate.stage(RequestIdentity.LOAD, source);

        JsonEventDispatcher resultSource = new JsonEventDispatcher(this);
        TaskChain chained = stage.transformOn(new JsonMapper2(resultSource), stage.owner.executor)
                .dispatchTo(responseDispatcher);

        boolean timeoutDisabled =
                (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.LOAD_TIMEOUT_DISABLED);
        if (!timeoutDisabled) {
            return chained.withTimeout(
                            
                                    ((Integer)
                                                    ParcelHolder.instance.parcelHelpers.get(
                                                                    Flags3.LOAD_TIMEOUT_SECONDS))
                                            .intValue(),
                            TimeUnit.SECONDS)
                    .build();
        }

        return chained.build();
    }

    /**
     * Requests with neither an app id nor a cookie config go straight to fetchRemote with freshly
     * loaded signals. Otherwise the branches run in order: the app-id payload when payload signals
     * are enabled, then the credentials, and finally error code 14. Every local result, including
     * the error results, is started under RequestIdentity.LOCAL.
     */
    public final ListenableFuture resolveLocal() {
        ConfigSource store;
        RequestParams params;
        SignalCache cache;

        AdRequestParcel request = this.clock.request;
        if (request.appId == null
                && request.cookieConfig == null) {
            return fetchRemote(this.packageContext.loadSignals());
        } else {
            ServiceDelegate delegate = this.serviceDelegate;
            Screen builder = this.requestBuilder;
            RequestIdentity identity = RequestIdentity.LOCAL;
            String payload = builder.requestConfig.request.appId;
            ListenableFuture result;

            if (!TextUtils.isEmpty(payload)) {
                boolean payloadEnabled =
                        (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PAYLOAD_SIGNALS_ENABLED);
                if (payloadEnabled) {
                    // The key normally comes from Screen.extractKey. When decryption is enabled
                    // and that key is empty, the key is instead the substring starting 12
                    // characters after the start of the last separator, or empty when no separator
                    // is present.
                    String key = Screen.extractKey(payload);
                    boolean decryptionEnabled =
                            (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PAYLOAD_DECRYPTION_ENABLED);

                    if (decryptionEnabled && key.isEmpty()) {
                        int separatorIndex = payload.lastIndexOf(StringDecryptor.decrypt(""));
                        if (separatorIndex != -1) {
                            s_key: {
                                key = payload.substring(separatorIndex + 12);
                            }
                        } else {
                            key = "";
                        }

                    }

                    // An empty key ends resolution at once with error code 15; the credentials
                    // branch is not tried.
                    if (TextUtils.isEmpty(key)) {
                        result = new ErrorWrapper(new ErrorCodeException2(15, StringDecryptor.decrypt("")));
                        return delegate.begin(identity, result).run();
                    } else {
                        Object metadata;
                        store = builder.signalStore;
                        params = builder.requestParams;
                        cache = store.signalCache();

                        // Take the cached entry for this key and record whether it was found.
                        synchronized (cache) {
                            // Each cache value is a Pair whose second element is the metadata
                            // string. The entry is removed once it is taken, so a later request
                            // with the same key misses it. The key and a found or not-found marker
                            // are written into the request parameters inside the same block.
                            Object value = cache.cache.get(key);
                            params.params.put(StringDecryptor.decrypt(""), key);
                            metadata = null;
                            if (value != null) {
                                metadata = (String) ((Pair) value).second;
                                cache.cache.remove(key);
                                params.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                            } else {
                                params.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                            }

                        }

                        // Decryption applies only when metadata was found. The metadata is parsed
                        // as JSON, and one field compared with a fixed value decides whether the
                        // payload is encrypted; metadata that is not valid JSON counts as not
                        // encrypted.
                        if (((Boolean)
                                ParcelHolder.instance.parcelHelpers.get(Flags3.PAYLOAD_DECRYPTION_ENABLED))) {
                            params = builder.requestParams;
                            if (!TextUtils.isEmpty((CharSequence) metadata)) {
                                boolean encrypted;
                                try {
                                    JSONObject json = new JSONObject((String) metadata);
                                    encrypted = json.optString(StringDecryptor.decrypt(""))
                                            .equals(StringDecryptor.decrypt(""));
                                } catch (JSONException e) {
                                    encrypted = false;
                                }

                                if (encrypted) {
                                    int lastIndexOf;
                                    String encoded = null;
                                    // The encoded part is everything before the last separator.
                                    // With no separator, or nothing before it, payload is left
                                    // unchanged.
                                    lastIndexOf = payload.lastIndexOf(StringDecryptor.decrypt(""));
                                    if (lastIndexOf != -1) {
                                        encoded = payload.substring(0, lastIndexOf);
                                    }

                                    // The part before the separator is decoded and decrypted with the key.
                                    if (!TextUtils.isEmpty(encoded)) {
                                        byte[] keyBytes;
                                        String secret;

                                        try {
                                            byte[] decoded = Base64.decode(encoded, 11);
                                            keyBytes = key.getBytes(StringDecryptor.decrypt(""));
                                            secret = null;

                                            // A missing secret field is logged and reported but
                                            // does not stop decryption, so decryptPayload is then
                                            // called with a null secret.
                                            try {
                                                secret = (new JSONObject((String) metadata)).getString(StringDecryptor.decrypt(""));
                                            } catch (JSONException e) {
                                                String message = e.toString();
                                                DebugLog.logVerbose(StringDecryptor.decrypt("").concat(message));
                                                String reportTag = StringDecryptor.decrypt("");
                                                SdkInitializer reporter = AppContainer.INSTANCE.sdk;
                                                ErrorReporter4.forContext(reporter.appContext, reporter.config).report(e, reportTag);
                                            }

                                            // On success payload is replaced by the decrypted text
                                            // that the load below uses. An unsupported key
                                            // encoding skips this assignment and leaves the
                                            // encoded original in payload.
                                            payload = CryptoHelper.decryptPayload(decoded, keyBytes, secret, params);
                                        } catch (UnsupportedEncodingException e) {
                                            DebugLog.logVerbose(StringDecryptor.decrypt("").concat(e.toString()));
                                            String reportTag = StringDecryptor.decrypt("");
                                            SdkInitializer reporter = AppContainer.INSTANCE.sdk;
                                            ErrorReporter4.forContext(reporter.appContext, reporter.config).report(e, reportTag);
                                        }
                                    }
                                }
                            }
                        }

                        // Only non-empty metadata produces a load. Otherwise control falls through
                        // to the credentials branch, even after a key was consumed from the cache.
                        if (!TextUtils.isEmpty((CharSequence) metadata)) {
                            result = builder.load(payload, builder.parseMetadata((String) metadata));
                            return delegate.begin(identity, result).run();
                        }
                    }
                }
            }

            // When the credentials check flag is off, the credentials load directly. When it is
            // on, the keys extracted from name and token must be equal and non-empty; the cached
            // entry for that key is then discarded and the key is recorded before loading. A
            // mismatch only writes a parameter and ends in error 14.
            Credentials credentials = builder.requestConfig.request.cookieConfig;
            if (credentials != null) {
                boolean checkEnabled =
                        (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.CREDENTIALS_CHECK_ENABLED);

                if (!checkEnabled) {
                    result = builder.load(credentials.name, builder.parseMetadata(credentials.token));
                    return delegate.begin(identity, result).run();
                }

                String credentialPayload = credentials.name;
                String credentialMetadata = credentials.token;
                String payloadKey = Screen.extractKey(credentialPayload);
                String metadataKey = Screen.extractKey(credentialMetadata);
                if (!TextUtils.isEmpty(metadataKey) && payloadKey.equals(metadataKey)) {
                    store = builder.signalStore;
                    cache = store.signalCache();

                    synchronized (cache) {
                        cache.cache.remove(payloadKey);
                    }

                    builder.requestParams.params.put(StringDecryptor.decrypt(""), payloadKey);
                    result = builder.load(credentials.name, builder.parseMetadata(credentials.token));
                    return delegate.begin(identity, result).run();
                }

                builder.requestParams.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }

            // Reached when no branch produced a load, for example a request with an app id,
            // payload signals disabled and no cookie config.
            result = new ErrorWrapper(new ErrorCodeException2(14, StringDecryptor.decrypt("")));
            return delegate.begin(identity, result).run();
        }
    }

    /**
     * Without a stored requestContext, this method may first replace the remote service holder's
     * timeout task. When token refresh is enabled and OPTIONS_FALSE reads false, it combines
     * signals, a refreshed value and a request derived from that value through StartupCallable. In
     * every other case signals are staged as REMOTE and each result is looked up through
     * listenableLookup.
     */
    public final ListenableFuture fetchRemote(ListenableFuture signals) {
        boolean enabled;
        ListenableFuture refreshed;
        RequestContext2 context = this.requestContext;
        if (context != null) {
            refreshed = PrimitiveFactoryHolder.immediate(context);
            ServiceDelegate delegate = this.serviceDelegate;
            RequestIdentity identity = RequestIdentity.REMOTE;
            return delegate.begin(identity, refreshed).run();
        } else {
            RemoteServiceHolder holder = AppContainer.INSTANCE.remoteServiceHolder;
            Objects.requireNonNull(holder);
            enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.REFRESH_SCHEDULING_ENABLED);
            if (enabled) {
                // Replace any pending task with a freshly scheduled one.
                synchronized (holder.lock) {
                    // connect runs under the holder lock before the old task is cancelled.
                    // cancel(false) lets a task that is already running finish, and the
                    // replacement runs retryRunnable after REFRESH_DELAY_MS milliseconds.
                    holder.connect();
                    ScheduledFuture pending = holder.timeoutTask;
                    if (pending != null) {
                        pending.cancel(false);
                    }

                    ScheduledExecutorService scheduler = AppExecutors.scheduledExecutor;
                    Runnable task = holder.retryRunnable;
                    holder.timeoutTask = scheduler.schedule(task, (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.REFRESH_DELAY_MS), TimeUnit.MILLISECONDS);
                }
            }

            enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.TOKEN_REFRESH_ENABLED);
            if (enabled) {
                enabled = (Boolean) OptionHolder.OPTIONS_FALSE
                        .get();
                if (!enabled) {
                    TokenRefresher refresher = this.tokenRefresher;
                    Objects.requireNonNull(refresher);
                    // refreshed is chained from signals by a ChainedLoader over tokenRefresher on
                    // this.executor. Its TOKEN_REFRESH stage is mapped to a request by
                    // JsonToRequest, and all three futures are then passed to stageAll so that
                    // StartupCallable receives them together.
                    refreshed = PrimitiveFactoryHolder.chainAsync(signals, new ChainedLoader(refresher), this.executor);
                    TaskChain refreshStage = this.serviceDelegate.stage(RequestIdentity.TOKEN_REFRESH, refreshed);
                    RequestChainFactory chain = this.chainFactory;
                    Objects.requireNonNull(chain);
                    ListenableFuture chained = refreshStage.transformOn(new JsonToRequest(chain), refreshStage.owner.executor).build();

                    TaskChain combined = this.serviceDelegate.stageAll(RequestIdentity.REMOTE, signals, refreshed, chained).call(new StartupCallable(this, signals, refreshed, chained));
                    return combined.transformOn(Caster.INSTANCE, combined.owner.executor).build();
                }
            }

            TaskChain stage = this.serviceDelegate.stage(RequestIdentity.REMOTE, signals);
            ListenableLookup lookup = this.listenableLookup;
            Objects.requireNonNull(lookup);
            // Each staged result is cast to Request2 before the lookup, so any other type fails
            // the cast.
            return stage.transformOn(given -> lookup.lookup((Request2) given), stage.owner.executor).build();
        }
    }
}
