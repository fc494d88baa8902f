/*
 * Sets up the downloader stack for the app and exposes it through one shared instance. The
 * constructor stores the context in AdDownloadGlobals, initialises the downloader, the model
 * manager and the app-download configuration with its listeners, and keeps handles to a status
 * reporter, a default download API and an ad download API. The start and status methods marked for
 * the main thread capture their arguments in a runnable for AsyncRunner, which forwards them to
 * the status reporter obtained through controllerOf. Download records are read either from the
 * downloader, by numeric id or by id plus destination, or from the app-download configuration by
 * id.
 */
package com.ss.android.downloadlib;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.download.api.DownloadApi;
import com.ss.android.download.api.config.DownloadApiProvider;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.action.DownloadStartActionListener;
import com.ss.android.downloadad.api.AdConfig;
import com.ss.android.downloadad.api.AdDownloadApi;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.WifiReserveStatusListener;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.callback.DownloadEventListener;
import com.ss.android.downloadlib.callback.DownloadEventReporter;
import com.ss.android.downloadlib.callback.DownloaderDependency;
import com.ss.android.downloadlib.async.AsyncRunner;
import com.ss.android.downloadlib.installer.AppInstallHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AppDownloadService {
    /**
     * Volatile so that the double-checked read in getInstance sees the value written by the
     * runnable on the AsyncRunner thread.
     */
    private static volatile AppDownloadService instance;
    private final DownloadStatusReporter downloadController;
    private final DownloadApi defaultDownloadApi;
    private final AdDownloadApi adDownloadApi;
    private AdConfig cachedAdConfig;
    /**
     * Milliseconds since the epoch, set at construction; only resetLastResetTime changes it
     * afterwards.
     */
    private long lastResetTime = System.currentTimeMillis();

    private AppDownloadService(Context context) {
        this.downloadController = DownloadStatusReporter.getInstance();
        DownloadApi api = new DefaultDownloadApi();
        this.defaultDownloadApi = api;
        // The context given here is stored globally, and the lookup methods below read it back
        // from AdDownloadGlobals rather than keeping their own copy.
        initDownloader(context);
        this.adDownloadApi = AdDownloadManager2.getInstance();
    }

    public static AppDownloadService getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppDownloadService.class) {
                if (instance == null) {
                    // The lock guards only the posting of the construction; the field is assigned
                    // inside the runnable when AsyncRunner executes it, and this method returns
                    // whatever the field holds at that point.
                    AsyncRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            instance = new AppDownloadService(context);
                        }
                    });
                }
            }
        }
        return instance;
    }

    /**
     * The context is stored first because every later step reads it back through
     * AdDownloadGlobals.getContext(). The same DownloadEventListener object becomes both the
     * configuration's event listener and the downloader's cache-sync listener, so both sources
     * report to one handler.
     */
    private void initDownloader(final Context context) {
        AdDownloadGlobals.setContext(context);
        Downloader.getInstance(AdDownloadGlobals.getContext());
        DownloadModelManager.getInstance().init();
        AppDownloadConfig.getInstance().init(AdDownloadGlobals.getContext(), StringDecryptor.decrypt(""),
                new DownloaderDependency(),
                new com.ss.android.downloadlib.callback.DownloadEventListener2(context),
                new DownloadFailureHandler());
        DownloadEventListener downloadEventListener = new DownloadEventListener();
        AppDownloadConfig.getInstance().setDownloadEventListener(downloadEventListener);
        Downloader.getInstance(context).registerDownloadCacheSyncListener(downloadEventListener);
        AppDownloadConfig.getInstance().setWifiReserveStatusListener(new WifiReserveStatusListener());
        DownloadComponentManager.setDownloadEventListener(new DownloadEventReporter());
        AppDownloadConfig.getInstance().setInstallHandler(AppInstallHandler.getInstance());
    }

    /**
     * Static accessor that the runnables in the start and status methods use to reach the reporter
     * of this instance.
     */
    public static DownloadStatusReporter controllerOf(AppDownloadService service) {
        return service.getController();
    }

    private DownloadStatusReporter getController() {
        return downloadController;
    }

    public DownloadApi getDownloadApi() {
        return defaultDownloadApi;
    }

    /**
     * A configured provider takes precedence only for ids it reports as supported. For example,
     * with a provider that supports the id its API is returned; with no provider, or an
     * unsupported id, the default API is returned.
     */
    public DownloadApi getDownloadApiFor(String downloadId) {
        DownloadApiProvider extra = DownloadConfigCenter.getInstance().getDownloadApiProvider();
        if (extra != null && extra.supports(downloadId)) {
            return extra.getDownloadApi(downloadId);
        }
        return defaultDownloadApi;
    }

    /**
     * Only the combination of an empty or null destination with createIfMissing set goes to
     * queryDownloadInfo. With the flag cleared, an empty destination is still passed to the
     * downloader lookup.
     */
    public DownloadInfo getDownloadInfo3(String downloadId, String destination, boolean createIfMissing) {
        if (TextUtils.isEmpty(destination) && createIfMissing) {
            return queryDownloadInfo(downloadId);
        }
        return Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(downloadId, destination);
    }

    /**
     * Replaces the shared instance without taking the lock used by getInstance and returns the
     * argument unchanged.
     */
    public static AppDownloadService setInstance(AppDownloadService instance2) {
        instance = instance2;
        return instance2;
    }

    /**
     * Returns as soon as the runnable is posted, so the download starts later on the AsyncRunner
     * thread.
     */
    @MainThread
    public void startDownload(final Context context, final int mode, final DownloadStatusChangeListener listener, final DownloadModel model) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadService.controllerOf(AppDownloadService.this).startDownload(context, mode, listener, model);
            }
        });
    }

    /**
     * Unlike the neighbouring methods, this runs on the caller's thread rather than through
     * AsyncRunner.
     */
    public void registerDownloadListener(DownloadStartActionListener downloadStartActionListener) {
        getController().registerDownloadListener(downloadStartActionListener);
    }

    /**
     * Posted to AsyncRunner like startDownload, so the status change is applied after this method
     * returns.
     */
    @MainThread
    public void setDownloadStatus(final String downloadId, final int status) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadService.controllerOf(AppDownloadService.this).setDownloadStatus(downloadId, status);
            }
        });
    }

    /**
     * The five arguments are captured unchanged and passed in the same order to the reporter.
     */
    @MainThread
    public void startDownloadWithConfig(final String url, final long taskId, final int priority, final DownloadEventConfig eventConfig, final DownloadController controller) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadService.controllerOf(AppDownloadService.this).startDownloadWithConfig(url, taskId, priority, eventConfig, controller);
            }
        });
    }

    /**
     * Same hand-off as startDownloadWithConfig, with a button click listener added.
     */
    @MainThread
    public void startDownloadWithButtonListener(final String url, final long taskId, final int priority, final DownloadEventConfig eventConfig, final DownloadController controller, final IDownloadButtonClickListener buttonClickListener) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadService.controllerOf(AppDownloadService.this).startDownloadWithButtonListener(url, taskId, priority, eventConfig, controller, buttonClickListener);
            }
        });
    }

    /**
     * Same hand-off, carrying both the item and the button click listeners through to the
     * reporter.
     */
    @MainThread
    public void startDownloadWithItemListener(final String url, final long taskId, final int priority, final DownloadEventConfig eventConfig, final DownloadController controller, final OnItemClickListener itemClickListener, final IDownloadButtonClickListener buttonClickListener) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadService.controllerOf(AppDownloadService.this).startDownloadWithItemListener(url, taskId, priority, eventConfig, controller, itemClickListener, buttonClickListener);
            }
        });
    }

    /**
     * The enabled flag reaches the reporter on the AsyncRunner thread, after this method returns.
     */
    @MainThread
    public void setDownloadEnabled(final String downloadId, final boolean enabled) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadService.controllerOf(AppDownloadService.this).setDownloadEnabled(downloadId, enabled);
            }
        });
    }

    public long getLastResetTime() {
        return lastResetTime;
    }

    /**
     * An empty or null id returns null without querying the configuration.
     */
    public DownloadInfo queryDownloadInfo(String downloadId) {
        if (TextUtils.isEmpty(downloadId)) {
            return null;
        }
        return AppDownloadConfig.getInstance().getAppDownloadInfo(AdDownloadGlobals.getContext(), downloadId);
    }

    public DownloadInfo getDownloadInfoById(long id) {
        // The cast keeps only the low 32 bits of the id: 4294967297L becomes 1.
        return Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo((int) id);
    }

    public void resetLastResetTime() {
        lastResetTime = System.currentTimeMillis();
    }

    public AdDownloadApi getAdDownloadApi() {
        return adDownloadApi;
    }

    /**
     * Created lazily on first call, without locking, from the same AdDownloadManager2.getInstance
     * call that supplies adDownloadApi.
     */
    public AdConfig getAdConfig() {
        if (cachedAdConfig == null) {
            cachedAdConfig = AdDownloadManager2.getInstance();
        }
        return cachedAdConfig;
    }

    public String getDownloadDirectory() {
        return AdDownloadGlobals.getDownloadDirectory();
    }

    /**
     * Delegates directly to TaskExecutor; this class keeps no event queue of its own.
     */
    public void flushPendingEvents() {
        TaskExecutor.getInstance().flushPendingEvents();
    }
}
