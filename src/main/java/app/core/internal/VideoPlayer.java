/*
 * Wraps a playback engine built in the constructor as a media player: it turns URIs into playback
 * sources, forwards engine callbacks to an optional StatsListener, and derives size and position
 * figures from data-source events. The constructor builds the player from a track selector and
 * load control it keeps, then picks a chain of data-source factories from the config and debug
 * flags. Data-source callbacks feed shared state read by the getters: header providers are queued
 * under lock for getPosition, while a PreloadDataSource is published through the volatile
 * cacheState. The isCacheReady check decides whether the getters read header or progress totals or
 * the preload source.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.ui.helper.util.UiHelper;
import ads.webview.client.AppContainer;
import app.sdk.runtime.core.common.internal.config.FlagRegistry;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class VideoPlayer extends MediaPlayerBase implements TransferCallback, om3 {

    public boolean isLive;
    public StatsListener statsListener;
    @Nullable
    public Integer sessionId;

    /**
     * Guards pendingMetadata: onStart appends to it and getPosition drains it, possibly on
     * different threads.
     */
    public final Object lock = new Object();

    public final Set activeSources;

    public final Context appContext;
    public final ConfigFields config;

    @Nullable
    public MessageChannel player;
    public final BufferedLoadControl loadControl;
    public final fx3 trackSelector;

    /**
     * Held weakly, so owner-dependent debug reports are skipped once the owner has been collected.
     */
    public final WeakReference ownerRef;

    public final int cachePolicy;

    public final PlaybackEngine playbackEngine;

    public ByteBuffer inputBuffer;

    /**
     * Running sum of header values parsed by getPosition; it only grows, because each queued
     * provider is removed once counted.
     */
    public long cachedLength;

    /**
     * MapProvider data sources waiting to have their response headers read by getPosition.
     */
    public final ArrayList pendingMetadata;

    @Nullable
    public volatile PreloadDataSource cacheState;

    public final String cacheKey;

    /**
     * Sum of the counts passed to onDroppedFrames.
     */
    public int bytesTransferred;

    /**
     * Sum of the counts passed to onProgress, and the value returned by getDuration before the
     * cache is ready.
     */
    public int totalBytes;

    public static final int DEFAULT_FLAGS = 0;

    public final void notifyStateChanged(boolean ready, long position) {
        StatsListener listener = this.statsListener;
        if (listener != null) {
            listener.onState(ready, position);
        }
    }

    /**
     * Ready only once a preload source has been captured and its timing flag is set, so a preload
     * source alone is not enough.
     */
    public final boolean isCacheReady() {
        return this.cacheState != null && this.cacheState.timingReported;
    }

    @Override
    public final void onUpstreamDiscarded(EventHandle eventTime, MediaLoad mediaLoadData) {
    }

    @Override
    public final void onSessionStateChanged(ConfigHolder drmSessionId, SessionState state) {
    }

    @Override
    public final void onLoadError(EventHandle eventTime, LoadEventData loadEventInfo, MediaLoad mediaLoadData, IOException e, boolean wasCanceled) {
        StatsListener listener = this.statsListener;
        if (listener != null) {
            // The config flag decides whether a load failure is reported as an error or only as a
            // warning; without a listener it is dropped.
            if (this.config.failOnLoadError) {
                listener.onError(StringDecryptor.decrypt(""), e);
            } else {
                listener.onWarning(StringDecryptor.decrypt(""), e);
            }
        }
    }

    @Override
    public final void onDroppedFrames(EventHandle eventTime, int droppedFrames, long elapsedMs) {
        this.bytesTransferred += droppedFrames;
    }

    /**
     * Builds a debug report only when the debug flag is on and the owner is still reachable; the
     * three optional string fields are added only when non-null.
     */
    @Override
    public final void onLoadStarted(EventHandle eventTime, ClientContext clientContext, @Nullable xi3 e) {
        BrowserWebView owner = (BrowserWebView) this.ownerRef.get();
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(DebugFlags.DEBUG_FLAG_DEBUG) && owner != null) {
            Map map = new HashMap<>();
            map.put(StringDecryptor.decrypt(""), String.valueOf(clientContext.volume));
            map.put(StringDecryptor.decrypt(""), String.valueOf(clientContext.playbackSpeed));
            // Combines the mode and limit fields into a single string value.
            map.put(StringDecryptor.decrypt(""), UiHelper.appendDecodedInt("", UiHelper.newBuilderWithInt(clientContext.mode), clientContext.limit));
            String str = clientContext.mimeType;
            if (str != null) {
                map.put(StringDecryptor.decrypt(""), str);
            }
            String str2 = clientContext.codec;
            if (str2 != null) {
                map.put(StringDecryptor.decrypt(""), str2);
            }
            String str3 = clientContext.label;
            if (str3 != null) {
                map.put(StringDecryptor.decrypt(""), str3);
            }
            owner.putItem(StringDecryptor.decrypt(""), map);
        }
    }

    @Override
    public final void onLoadCanceled(EventHandle eventTime, ClientContext clientContext, @Nullable xi3 e) {
        BrowserWebView owner = (BrowserWebView) this.ownerRef.get();
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(DebugFlags.DEBUG_FLAG_DEBUG) && owner != null) {
            Map<String, String> map = new HashMap<>();
            String str = clientContext.mimeType;
            if (str != null) {
                map.put(StringDecryptor.decrypt(""), str);
            }
            String str2 = clientContext.codec;
            if (str2 != null) {
                map.put(StringDecryptor.decrypt(""), str2);
            }
            String str3 = clientContext.label;
            if (str3 != null) {
                map.put(StringDecryptor.decrypt(""), str3);
            }
            owner.putItem(StringDecryptor.decrypt(""), map);
        }
    }

    @Override
    public final void onStart(o73 dataSource, mb3 dataSpec, boolean isNetwork) {
        if (dataSource instanceof MapProvider) {
            synchronized (this.lock) {
                // Queued under lock so getPosition can drain the queue safely from another thread.
                this.pendingMetadata.add((MapProvider) dataSource);
            }
        } else if (dataSource instanceof PreloadDataSource) {
            // A later preload source replaces an earlier one; getters read whichever was captured
            // last.
            this.cacheState = (PreloadDataSource) dataSource;
            BrowserWebView owner = (BrowserWebView) this.ownerRef.get();
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(DebugFlags.DEBUG_FLAG_DEBUG) && owner != null && this.cacheState.fromCache) {
                HashMap hashMap = new HashMap<>();
                hashMap.put(StringDecryptor.decrypt(""), String.valueOf(this.cacheState.isLocal));
                hashMap.put(StringDecryptor.decrypt(""), String.valueOf(this.cacheState.expired));
                // The report is posted to the main handler rather than applied on the callback
                // thread.
                BrowserUtils.mainHandler.post(new ReportMapTask(owner, hashMap));
            }
        }
    }

    @Override
    public final void onStop(o73 dataSource, mb3 dataSpec, boolean isNetwork) {
    }

    @Override
    public final void onBandwidthSample(EventHandle eventTime, int elapsedMs, long bytes, long bitrateEstimate) {
    }

    @Override
    public final void onFormatChanged(EventHandle eventTime, NewFormat s) {
        StatsListener listener = this.statsListener;
        if (listener != null) {
            listener.onProgress(s.width, s.height);
        }
    }

    @Override
    public final void onError(o73 dataSource, mb3 dataSpec, boolean isNetwork) {
    }

    @Override
    public final void onTimelineChanged(EventHandle eventTime, PlaybackPosition mediaPeriodIndex, PlaybackPosition windowSequenceNumber, int eventDispatcher) {
    }

    @Override
    public final void onProgress(o73 dataSource, mb3 dataSpec, boolean isNetwork, int persistentConfigurationException) {
        this.totalBytes += persistentConfigurationException;
    }

    @Override
    public final void onDecoderInitialized(EventHandle eventTime, int windowIndex) {
        StatsListener listener = this.statsListener;
        if (listener != null) {
            listener.onStatus(windowIndex);
        }
    }

    @Override
    public final void onPlaybackStateChanged(EventHandle eventTime, PlaybackError error) {
        StatsListener listener = this.statsListener;
        if (listener != null) {
            listener.onWarning(StringDecryptor.decrypt(""), error);
        }
    }

    @Override
    public final void onReadingStarted(EventHandle eventTime, Object renderer, long windowIndex) {
        StatsListener listener = this.statsListener;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public final void onDrmKeysLoaded(EventHandle eventTime, DrmInfo s) {
    }

    @Override
    public final void setSources(Uri[] uriList, String cacheKey) {
        prepare(uriList, cacheKey, ByteBuffer.allocate(0), false);
    }

    @VisibleForTesting
    public final PlaybackSource buildMediaSource(Uri uri) {
        BroadcastHost bbHost = new BroadcastHost();
        ListCursor irList = tp2.OooO0o;
        tp2 emptyImmutableList = EmptyLists.EMPTY;
        List emptyList = Collections.emptyList();
        tp2 immutableList = EmptyLists.EMPTY;
        TimingConfigBuilder timingConfigBuilder = new TimingConfigBuilder();
        DrmSessionProvider defaultDrmSessions = DrmSessionProvider.DEFAULT;
        PlaylistItem playlistItem;
        if (uri != null) {
            playlistItem = new PlaylistItem(uri, emptyList, immutableList);
        } else {
            playlistItem = null;
        }
        tq mediaItem = new tq("", new ItemSource(bbHost, null), playlistItem, new TimingConfig(timingConfigBuilder), LoadConfig.DEFAULT, defaultDrmSessions);
        PlaybackEngine engine = this.playbackEngine;
        engine.quality = this.config.quality;
        Objects.requireNonNull(mediaItem.playbackConfig);
        DataSourceProvider dataSourceProvider = engine.dataSourceProvider;
        ValueSupplier valueSupplier = engine.valueSupplier;
        LoadErrorHandler defaultLoadErrorHandlingPolicy = engine.loadErrorHandler;
        return new MediaSourceImpl(mediaItem, dataSourceProvider, valueSupplier, SourceDefaults.DEFAULT, defaultLoadErrorHandlingPolicy, engine.quality);
    }

    @Override
    public final void prepare(Uri[] uriList, String cacheKey, ByteBuffer input, boolean isLive) {
        MessageChannel messageChannel = this.player;
        if (messageChannel != null) {
            this.inputBuffer = input;
            this.isLive = isLive;
            if (uriList.length == 1) {
                messageChannel.accept(buildMediaSource(uriList[0]));
            } else {
                PlaybackSource[] sources = new PlaybackSource[uriList.length];
                for (int i = 0; i < uriList.length; i++) {
                    sources[i] = buildMediaSource(uriList[i]);
                }
                messageChannel.accept(new ConcatenatingSource(sources));
            }
            this.player.prepare();
            MediaPlayerBase.idCounter.incrementAndGet();
        }
    }

    @Override
    public final void setPlayWhenReady(boolean isActive) {
        if (this.player != null) {
            int rendererIndex = 0;
            while (true) {
                this.player.size();
                // The loop stops after indices 0 and 1.
                if (rendererIndex >= 2) {
                    return;
                }
                fx3 selector = this.trackSelector;
                TrackParameters current;
                synchronized (selector.lock) {
                    current = selector.parameters;
                }
                TrackParametersBuilder parametersBuilder = new TrackParametersBuilder(current);
                boolean disabled = !isActive;
                // The builder is only touched when the current flag differs from the wanted one,
                // so a repeated call produces equal parameters and sends no message.
                if (parametersBuilder.disabledRenderers.get(rendererIndex) != disabled) {
                    if (disabled) {
                        parametersBuilder.disabledRenderers.put(rendererIndex, true);
                    } else {
                        parametersBuilder.disabledRenderers.delete(rendererIndex);
                    }
                }
                TrackParameters updated = new TrackParameters(parametersBuilder);
                boolean changed;
                // Compare and replace happen under one lock so a concurrent reader never sees a
                // half-applied update.
                synchronized (selector.lock) {
                    changed = !selector.parameters.equals(updated);
                    selector.parameters = updated;
                }
                if (changed) {
                    // Only warns; the new parameters stay in place even when no host is set.
                    if (updated.needsHost && selector.host == null) {
                        LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    }
                    InvalidationListener listener = selector.invalidationListener;
                    if (listener != null) {
                        // Ask the playback thread to re-run track selection.
                        ((MessageHandler) ((PlayerWorker) listener).handler).sendEmptyMessage(10);
                    }
                }
                rendererIndex++;
            }
        }
    }

    @Override
    public final boolean isPlaying() {
        // True whenever a player exists, which is from construction on, regardless of actual
        // playback.
        return this.player != null;
    }

    @Override
    public final long getBufferedPosition() {
        if (!isCacheReady() || !this.cacheState.isLocal) {
            return 0L;
        }
        return Math.min(this.totalBytes, this.cacheState.contentLength);
    }

    @Override
    public final long getBufferedDuration() {
        // Throws if player is null, since there is no check before the call.
        return this.player.getCurrentPosition();
    }

    @Override
    public final long getPosition() {
        if (!isCacheReady()) {
            synchronized (this.lock) {
                while (!this.pendingMetadata.isEmpty()) {
                    long previous = this.cachedLength;
                    Map responseHeaders = ((MapProvider) this.pendingMetadata.remove(0)).getResponseHeaders();
                    // Stays 0 when no header matches, so a provider without the header adds
                    // nothing.
                    long headerValue = 0;
                    if (responseHeaders != null) {
                        Iterator it = responseHeaders.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (entry != null) {
                                try {
                                    if (!(entry.getKey() == null || !g3.o00o0000(StringDecryptor.decrypt(""), (CharSequence) entry.getKey()) || entry.getValue() == null || ((List) entry.getValue()).get(0) == null)) {
                                        // Only the first list element is parsed; a non-numeric
                                        // value is swallowed and the scan moves on to the next
                                        // entry.
                                        headerValue = Long.parseLong((String) ((List) entry.getValue()).get(0));
                                        break;
                                    }
                                } catch (NumberFormatException e) {
                                }
                            }
                        }
                    }
                    this.cachedLength = previous + headerValue;
                }
            }
            return this.cachedLength;
        }
        PreloadDataSource source = this.cacheState;
        // Without a request the result stays -1.
        long result = -1;
        if (source.request != null) {
            if (source.position.get() == -1) {
                // Synchronizing on the source ensures the fallback query is submitted at most
                // once, even with concurrent callers.
                synchronized (source) {
                    if (source.fallback == null) {
                        source.fallback = AppExecutors.cachedExecutor.submit(new LongQueryCallable(source));
                    }
                }
                // Non-blocking: while the query is still running, -1 is returned and a later call
                // picks up the result.
                if (!source.fallback.isDone()) {
                    return -1;
                }
                try {
                    // compareAndSet keeps any position set meanwhile instead of overwriting it
                    // with the query result.
                    source.position.compareAndSet(-1, ((Long) source.fallback.get()).longValue());
                } catch (ExecutionException | InterruptedException e) {
                    return -1;
                }
            }
            result = source.position.get();
        }
        return result;
    }

    @Override
    public final long getDuration() {
        if (!isCacheReady()) {
            return (long) this.totalBytes;
        }
        return 0;
    }

    @Override
    public final void seekTo(int playbackSpeed) {
        synchronized (this.loadControl) {
            this.loadControl.seekToMs = playbackSpeed * 1000L;
        }
    }

    @Override
    public final void setVolume(int volume) {
        synchronized (this.loadControl) {
            this.loadControl.volumeMs = volume * 1000L;
        }
    }

    @Override
    public final void setRepeatMode(int mode) {
        synchronized (this.loadControl) {
            this.loadControl.repeatModeMs = mode * 1000L;
        }
    }

    @Override
    public final void setAudioSession(int sessionId) {
        synchronized (this.loadControl) {
            this.loadControl.audioSessionMs = sessionId * 1000L;
        }
    }

    @Override
    public final void finalize() {
        MediaPlayerBase.sequenceCounter.decrementAndGet();
        if (DebugLog.isLoggable()) {
            DebugLog.logVerbose(StringDecryptor.decrypt("").concat(toString()));
        }
    }

    /**
     * Order matters: the track selector and load control must exist before the builder suppliers
     * wrap them, and buildCalled is set before the player is created. The data-source factory
     * chain is assembled next, and playbackEngine is created last, so buildMediaSource can only
     * rely on it once construction has finished.
     */
    public VideoPlayer(Context context, ConfigFields configFields, BrowserWebView owner, @Nullable Integer sessionId) {
        this.activeSources = new HashSet();
        this.appContext = context;
        this.config = configFields;
        this.sessionId = sessionId;
        this.ownerRef = new WeakReference<>(owner);
        this.loadControl = new BufferedLoadControl();
        this.trackSelector = new fx3(context);
        if (DebugLog.isLoggable()) {
            DebugLog.logVerbose(StringDecryptor.decrypt("").concat(toString()));
        }
        MediaPlayerBase.sequenceCounter.incrementAndGet();
        RendererFactory rendererFactory = new RendererFactory(this);
        PlayerBuilder playerBuilder = new PlayerBuilder(context, rendererFactory);
        g3.o00oo000(!playerBuilder.buildCalled);
        playerBuilder.trackSelectorSupplier = new TrackSelectorSupplier(this.trackSelector);
        g3.o00oo000(!playerBuilder.buildCalled);
        playerBuilder.loadControlSupplier = new LoadControlSupplier(this.loadControl);
        g3.o00oo000(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        PlayerImpl playerImpl = new PlayerImpl(playerBuilder);
        this.player = playerImpl;
        playerImpl.addListener(this);
        this.totalBytes = 0;
        this.cachedLength = 0L;
        this.bytesTransferred = 0;
        this.pendingMetadata = new ArrayList<>();
        this.cacheState = null;
        // Falls back to an empty key when there is no owner or the owner has no title.
        this.cacheKey = (String) Maybe.of(owner != null ? owner.getTitle() : null).unwrap("");
        this.cachePolicy = owner != null ? owner.getCachePolicy() : 0;
        String userAgent = AppContainer.INSTANCE.deviceUtils.getUserAgent(context, owner != null ? owner.getConfig().userAgentSuffix : null);
        DataSourceProvider bufferedDataSourceFactory;
        // A live stream with buffered bytes is served entirely from a copy of those bytes,
        // bypassing the network factories.
        if (this.isLive && this.inputBuffer.limit() > 0) {
            byte[] bytes = new byte[this.inputBuffer.limit()];
            // Copying advances the buffer's position, so these bytes cannot be read from the
            // buffer again.
            this.inputBuffer.get(bytes);
            bufferedDataSourceFactory = () -> new ByteArraySource(bytes);
        } else {
            // Caching is turned off in debug mode unless both debug flags are set.
            boolean cacheEnabled = true;
            if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(DebugFlags.KEEP_DATA)
                    && (Boolean) ParcelHolder.instance.parcelHelpers.get(DebugFlags.DEBUG_FLAG_DEBUG))
                    && configFields.debugMode) {
                cacheEnabled = false;
            }
            // The base factory is chosen by precedence: verbose first, then polling when the
            // interval is positive, otherwise basic.
            if (configFields.verbose) {
                bufferedDataSourceFactory = new VerboseDataSourceFactory(this, userAgent, cacheEnabled);
            } else if (configFields.pollIntervalMs > 0) {
                bufferedDataSourceFactory = new PollingDataSourceFactory(this, userAgent, cacheEnabled);
            } else {
                bufferedDataSourceFactory = new BasicDataSourceFactory(this, userAgent, cacheEnabled);
            }
            // The debug wrapper goes around whichever base factory was chosen.
            if (configFields.debugMode) {
                bufferedDataSourceFactory = new DebugDataSourceFactory(this, bufferedDataSourceFactory);
            }
            ByteBuffer byteBuffer = this.inputBuffer;
            // Applied outermost, so the prefix bytes wrap the whole chain, including the debug
            // wrapper.
            if (byteBuffer != null && byteBuffer.limit() > 0) {
                byte[] prefix = new byte[this.inputBuffer.limit()];
                this.inputBuffer.get(prefix);
                bufferedDataSourceFactory = new InputBufferDataSourceFactory(bufferedDataSourceFactory, prefix);
            }
        }
        // The extractor set is chosen by a debug flag and handed to the engine together with the
        // factory.
        ExtractorsProvider extractors = ((Boolean) ParcelHolder.instance.parcelHelpers.get(DebugFlags.ALTERNATE_EXTRACTORS)).booleanValue() ? d90.OooO0O0 : FallbackExtractors.INSTANCE;
        ValueSupplier valueSupplier = new ValueSupplier(extractors);
        this.playbackEngine = new PlaybackEngine(bufferedDataSourceFactory, valueSupplier);
    }
}
