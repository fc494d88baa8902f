package ads.webview.client;

import ads.overlay.AdLoader;
import ads.overlay.IntentLauncher;
import ads.overlay.OverlayLauncher;
import ads.overlay.PrimaryLaunchHelper;
import ads.overlay.SecondaryLaunchHelper;

import app.ads.browser.util.AvailabilityOverrideChecker;
import app.ads.browser.util.BackgroundLooper;
import app.ads.browser.util.BrowserUtils;
import android.content.Context;
import app.ads.browser.util.ConcurrentRegistry;
import app.ads.browser.util.ConfigStore;
import app.ads.browser.util.CookieManagerProvider;
import app.ads.browser.util.DisplayCutoutController;
import app.ads.browser.util.MultiWindowCheck;
import app.ads.browser.util.NetworkMonitor;
import app.ads.browser.util.NotificationChannelHelper;
import app.ads.browser.util.RemoteConfigFetcher;

import app.core.internal.AnalyticsTracker;
import app.core.internal.ActivityTracker2;
import app.core.internal.JsonListParser;
import app.core.internal.Bootstrap;
import app.core.internal.EntryCollection;
import app.core.internal.Listener4;
import app.core.internal.RemoteModuleLoader;
import app.core.internal.RemoteServiceHolder;
import app.core.internal.SdkInitializer;
import app.core.internal.SessionProvider4;
import app.core.internal.SessionStore;
import app.core.internal.AdSessionBridge;
import app.core.internal.ForegroundTracker;
import app.core.internal.ViewTreeListeners;
import app.core.internal.WebViewFactory;
import app.core.internal.WeakCache;

import app.util.SystemTimeSource;
import app.util.TimeSource;

import android.os.Build;
import app.core.internal.StateRegistry;

public final class AppContainer {

    public static final AppContainer INSTANCE = new AppContainer();

    public final StateRegistry registry = new StateRegistry();

    public final app.core.internal.SignalRefreshHolder overlays = new app.core.internal.SignalRefreshHolder();

    public final IntentLauncher intentLauncher;
    public final OverlayLauncher overlayLauncher;
    public final BrowserUtils browserUtils;
    public final WebViewFactory webViewFactory;
    public final CookieManagerProvider themeProvider;
    public final ActivityTracker2 activityTracker;
    public final SdkInitializer sdkInitializer;
    public final ConfigStore configStore;
    public final RemoteServiceHolder remoteServiceHolder;
    public final TimeSource timeSource;
    public final ThrottledUploader throttledUploader;
    public final SessionStore sessionStore;
    public final RemoteConfigFetcher remoteConfigFetcher;
    public final WeakCache weakCache;
    public final AnalyticsTracker analyticsTracker;
    public final SessionProvider4 sessionProvider;
    // The script-engine pool's factory, under the three names its readers use.
    public final app.core.internal.RequestFactories requestFactory = new app.core.internal.RequestFactories();
    public final app.core.internal.RequestFactories serviceFactory = requestFactory;
    public final app.core.internal.RequestFactories RequestFactories = requestFactory;
    public final BackgroundLooper backgroundLooper;
    public final AdLoader adLoader;
    public final PrimaryLaunchHelper primaryLaunchHelper;
    public final SecondaryLaunchHelper secondaryLaunchHelper;
    public final ForegroundTracker stateTracker;
    public final ConcurrentRegistry concurrentRegistry;
    public final Listener4 listener4;
    public final Bootstrap bootstrap;
    public final RemoteModuleLoader remoteModuleLoader;
    public final NetworkMonitor networkMonitor;
    public final EntryCollection entryCollection;
    public final ViewTreeListeners viewTreeListeners;
    // The names that other parts of the ads code give to the same components
    public final SdkInitializer initializer;
    public final EntryCollection collection;
    public final EntryCollection entries;
    public final Listener4 listeners;
    public final RemoteServiceHolder remoteService;
    public final ActivityTracker2 tracker;
    public final BrowserUtils utils;
    public final BrowserUtils attacher;
    public final BrowserUtils Browser;
    public final BrowserUtils screenUtils;
    public final BrowserUtils deviceUtils;
    public final CookieManagerProvider webViewSupport;
    public final CookieManagerProvider cookieSupport;
    public final SdkInitializer crashLogger;
    public final SdkInitializer appState;
    public final SdkInitializer sdk;
    public final ActivityTracker2 lifecycleNotifier;
    public final RemoteConfigFetcher debugState;
    public final SdkInitializer resourceProvider;
    public final BrowserUtils deviceInfo;
    public final JsonListParser jsonListParser = new JsonListParser();
    /** The connection options RedirectingConnector reads (none is set: it holds nothing). */
    public final app.core.internal.ConnectionOptions options = new app.core.internal.ConnectionOptions();
    /** The holder of the key logger LoggedKeyRunnable reports a key to. */
    public final app.core.internal.KeyLoggerHolder keyLoggerHolder = new app.core.internal.KeyLoggerHolder();
    public final app.ads.browser.sdk.client.internal.util.VolumeHelper volumeReader = new app.ads.browser.sdk.client.internal.util.VolumeHelper();

    public AppContainer() {
        IntentLauncher intentLauncherInstance = new IntentLauncher();
        OverlayLauncher overlayLauncherInstance = new OverlayLauncher();
        BrowserUtils browserUtilsInstance = new BrowserUtils();
        WebViewFactory webViewFactoryInstance = new WebViewFactory();

        int sdkVersion = Build.VERSION.SDK_INT;
        CookieManagerProvider themeProviderInstance = sdkVersion >= 30
            ? new AvailabilityOverrideChecker()
            : (sdkVersion >= 28 ? new DisplayCutoutController()
                : (sdkVersion >= 26 ? new NotificationChannelHelper()
                    : (sdkVersion >= 24 ? new MultiWindowCheck()
                        : new CookieManagerProvider())));

        ActivityTracker2 activityTrackerInstance = new ActivityTracker2();
        SdkInitializer sdkInitializerInstance = new SdkInitializer();
        ConfigStore configStoreInstance = new ConfigStore();
        RemoteServiceHolder remoteServiceHolderInstance = new RemoteServiceHolder();
        TimeSource timeSourceInstance = SystemTimeSource.INSTANCE;
        ThrottledUploader throttledUploaderInstance = new ThrottledUploader();
        SessionStore sessionStoreInstance = new SessionStore();
        RemoteConfigFetcher remoteConfigFetcherInstance = new RemoteConfigFetcher();
        WeakCache weakCacheInstance = new WeakCache();
        AnalyticsTracker analyticsTrackerInstance = new AnalyticsTracker();
        SessionProvider4 sessionProviderInstance = new SessionProvider4();
        BackgroundLooper backgroundLooperInstance = new BackgroundLooper();
        AdLoader adLoaderInstance = new AdLoader();
        PrimaryLaunchHelper primaryLaunchHelperInstance = new PrimaryLaunchHelper();
        SecondaryLaunchHelper secondaryLaunchHelperInstance = new SecondaryLaunchHelper();
        ForegroundTracker stateTrackerInstance = new ForegroundTracker();
        ConcurrentRegistry concurrentRegistryInstance = new ConcurrentRegistry();
        AdSessionBridge settingsLoaderInstance = new AdSessionBridge();
        Bootstrap bootstrapInstance = new Bootstrap();
        RemoteModuleLoader remoteModuleLoaderInstance = new RemoteModuleLoader();
        NetworkMonitor networkMonitorInstance = new NetworkMonitor();
        EntryCollection entryCollectionInstance = new EntryCollection();
        ViewTreeListeners viewTreeListenersInstance = new ViewTreeListeners();

        intentLauncher = intentLauncherInstance;
        overlayLauncher = overlayLauncherInstance;
        browserUtils = browserUtilsInstance;
        webViewFactory = webViewFactoryInstance;
        themeProvider = themeProviderInstance;
        activityTracker = activityTrackerInstance;
        sdkInitializer = sdkInitializerInstance;
        configStore = configStoreInstance;
        remoteServiceHolder = remoteServiceHolderInstance;
        timeSource = timeSourceInstance;
        throttledUploader = throttledUploaderInstance;
        sessionStore = sessionStoreInstance;
        remoteConfigFetcher = remoteConfigFetcherInstance;
        weakCache = weakCacheInstance;
        analyticsTracker = analyticsTrackerInstance;
        sessionProvider = sessionProviderInstance;
        backgroundLooper = backgroundLooperInstance;
        adLoader = adLoaderInstance;
        primaryLaunchHelper = primaryLaunchHelperInstance;
        secondaryLaunchHelper = secondaryLaunchHelperInstance;
        stateTracker = stateTrackerInstance;
        concurrentRegistry = concurrentRegistryInstance;
        listener4 = settingsLoaderInstance;
        bootstrap = bootstrapInstance;
        remoteModuleLoader = remoteModuleLoaderInstance;
        networkMonitor = networkMonitorInstance;
        entryCollection = entryCollectionInstance;
        viewTreeListeners = viewTreeListenersInstance;
        initializer = sdkInitializerInstance;
        collection = entryCollectionInstance;
        entries = entryCollectionInstance;
        listeners = settingsLoaderInstance;
        remoteService = remoteServiceHolderInstance;
        tracker = activityTrackerInstance;
        utils = browserUtilsInstance;
        attacher = browserUtilsInstance;
        Browser = browserUtilsInstance;
        screenUtils = browserUtilsInstance;
        deviceUtils = browserUtilsInstance;
        webViewSupport = themeProviderInstance;
        cookieSupport = themeProviderInstance;
        crashLogger = sdkInitializerInstance;
        appState = sdkInitializerInstance;
        sdk = sdkInitializerInstance;
        lifecycleNotifier = activityTrackerInstance;
        debugState = remoteConfigFetcherInstance;
        resourceProvider = sdkInitializerInstance;
        deviceInfo = browserUtilsInstance;
    }

    /** Whether the device has the system feature BrowserUtils checks for. */
    public final boolean isSupported(Context context) {
        return BrowserUtils.isFeatureSupported(context);
    }
}
