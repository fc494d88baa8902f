/*
 * Acts as the web view client for an ad web view: it routes in-page command URIs to handlers
 * registered by path, serves some resource requests itself, and reports load results. configure
 * fills listenersByPath through addListener under lock. shouldOverrideUrlLoading and
 * onLoadResource pass URIs with the matching scheme and host to handleAdUri. handleAdUri either
 * calls the path's handlers at once with the query parameters, or first loads the URI on a
 * background executor. onReceivedError and onPageFinished set flags that finishLoad combines to
 * call loadCallback once, and destroy releases the renderer, the handlers and the callbacks.
 */
package app.sdk.ads.core.webview.client;

import app.core.internal.WebBridge;
import app.core.internal.UrlActionHandler;
import app.core.internal.TokenHolder;
import app.core.internal.TaskFuture;
import app.core.internal.SyncFlags;
import app.core.internal.AppExecutors;
import app.core.internal.BrowserWebView;
import app.core.internal.BuildChecks;
import app.core.internal.BundleListener;
import app.core.internal.CharDelimiter;
import app.core.internal.ErrorReporter4;
import app.core.internal.OverlayClosable;
import app.core.internal.ResultCallback3;
import app.core.internal.SignalStore;
import app.core.internal.StreamRequest;
import app.core.internal.JsonBundleHandler;
import app.core.internal.ReportSender;
import app.core.internal.ResultHandler;
import app.core.internal.ConfigKeys;
import app.core.internal.StringSplitter;
import app.core.internal.SessionTimeoutHandler;
import app.core.internal.ScreenInfoBridge;
import app.core.internal.PackageQueryHelper;
import app.core.internal.ScrollTarget;
import app.core.internal.ResultCallback10;
import app.core.internal.ResponseHandler3;
import app.core.internal.PushNotificationHandler;
import app.core.internal.ProcessorCallback;
import app.core.internal.Preconditions;
import app.core.internal.PackageLaunchChecker;
import app.core.internal.OpenUrlHandler;
import app.core.internal.Logger3;
import app.core.internal.ListeningExecutor;
import app.core.internal.IntentSender;
import app.core.internal.IntentResolver;
import app.core.internal.FutureCallbackRunner;
import app.core.internal.DiagnosticsWriter;
import app.core.internal.DeepLinkInfo;
import app.core.internal.ConfigException2;
import app.core.internal.ClickUrlRewriter;
import app.core.internal.CancelForwardingFuture;
import app.core.internal.Callback2;
import app.core.internal.CacheDbHelper;
import app.core.internal.Bootstrap;
import app.core.internal.AttachStateListener;
import app.core.internal.AdLoadHandler;
import app.core.internal.ActionHandler2;
import app.core.internal.Handler2;
import app.core.internal.Handlers;
import app.core.internal.MessageListener;
import app.core.internal.OverlayPopup;
import app.core.internal.MapReceiver;
import app.core.internal.SdkInitializer;
import app.core.internal.ParcelFileStream;
import app.core.internal.EventLog;
import app.core.internal.JsActionRouter;
import app.core.internal.ConfigEditor;
import app.core.internal.RegistrarContext;
import app.core.internal.DelayedUpdateTask;
import com.google.common.io.ByteStreams;
import ads.webview.client.AnalyticsTracker;
import ads.webview.client.AppContainer;
import ads.banner.internal.Listener;
import ads.banner.internal.ParcelHolder;
import ads.overlay.LaunchCallback;
import ads.overlay.OverlayLauncher;
import ads.overlay.LaunchRequest;
import ads.overlay.OverlayCallbacks;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.CookieManagerProvider;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.UriLoader;
import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Also implements ScrollTarget, so overlay code can push scroll positions into it and forward
 * ready and close events to the listeners configured here.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public class ScrollController extends WebViewClient implements ScrollTarget {

  public static final int STATE_NONE = 0;
  @Nullable public final DiagnosticsWriter webViewHolder;
  /**
   * Maps a URI path to a CopyOnWriteArrayList of Handler2. Several handlers may share one path,
   * and they are notified in the order they were added.
   */
  public final HashMap listenersByPath = new HashMap();

  /**
   * Guards listenersByPath during registration and clearing, the reads of isInterstitial and
   * isDestroyed, and the destroyed check in onPageFinished.
   */
  public final Object lock = new Object();
  public final BrowserWebView adWebView;
  public OverlayCallbacks adConfig;
  public BundleListener contentCallback;
  public View.OnAttachStateChangeListener attachStateListener;
  @Nullable public OverlayPopup adOverlayController;
  @Nullable public final PushNotificationHandler adTracker;
  @Nullable public WebBridge renderer;
  @Nullable public ScreenInfoBridge adOverlayListener;
  /**
   * Called by finishLoad at most once per assignment, because finishLoad sets it to null right
   * after the call.
   */
  public ResultCallback3 loadCallback;
  /**
   * Runs on the first onPageFinished after it is set, then is set to null so a later page finish
   * does not run it again.
   */
  public Callback2 pageFinishedCallback;
  /**
   * hasError and the three fields below hold the most recent onReceivedError values. A later error
   * overwrites an earlier one, and finishLoad passes them to loadCallback.
   */
  public boolean hasError;
  public int errorCode = 0;
  public String errorDescription = "";
  public String failingUrl = "";
  public Listener listener;
  public boolean isInterstitial;
  public boolean isDestroyed;
  public boolean isPageFinished;
  public boolean isPreloaded;
  /**
   * finishLoad treats a finished page as complete only while this is zero or below, unless an
   * error flag is already set.
   */
  public int pendingCount;
  public LaunchCallback interstitialConfig;
  public boolean isErrorPage;
  /**
   * Passed to Preconditions.processClickUrl in interceptUrl on every intercepted request.
   */
  public boolean urlResolutionFlag;
  public OverlayClosable viewabilityListener;
  /**
   * Copied from useOverlayParams in configure. When true, navigations of the main web view with
   * one of two schemes go to the superclass after the listeners are notified.
   */
  public boolean navigationOverrideEnabled;
  /**
   * Paths whose long queries handleAdUri loads in the background before notifying handlers. It is
   * built once in the constructor from configuration.
   */
  public final HashSet allowedPaths;

  public AnalyticsTracker overlayController;
  public MessageListener adListener;

  /**
   * The main constructor. The overlay controller starts as null and is created only by configure.
   */
  @VisibleForTesting
  public ScrollController(
          BrowserWebView adWebView,
          @Nullable DiagnosticsWriter webViewHolder,
          boolean isInterstitial,
          ScreenInfoBridge adOverlayListener,
          @Nullable PushNotificationHandler adTracker) {
    this.webViewHolder = webViewHolder;
    this.adWebView = adWebView;
    this.isInterstitial = isInterstitial;
    this.adOverlayListener = adOverlayListener;
    this.adOverlayController = null;
    // The configured value must be present and a String, or the split below throws. String.split
    // treats its argument as a regular expression and drops trailing empty entries.
    String paths = (String) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.ALLOWED_PATHS);
    String[] pathArray =
        paths.split(StringDecryptor.decrypt(""));
    // The HashSet collapses duplicate paths, so a path listed twice counts once.
    this.allowedPaths = new HashSet(Arrays.asList(pathArray));
    this.adTracker = adTracker;
  }

  // A client whose overlay listener reports the web view's screen position from its own context.
  public ScrollController(BrowserWebView adWebView, @Nullable DiagnosticsWriter webViewHolder, boolean isInterstitial,
          @Nullable PushNotificationHandler adTracker) {
    this(adWebView, webViewHolder, isInterstitial,
            new ScreenInfoBridge(adWebView, adWebView.getAdContext(), new PackageQueryHelper(adWebView.getContext())), adTracker);
  }

  /**
   * With the flag on, this returns a response with empty MIME type and encoding and a zero-length
   * body, so the WebView receives an empty resource. With the flag off, it returns null, which
   * tells the WebView to load the resource itself.
   */
  @Nullable
  public static WebResourceResponse emptyResponse() {
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.emptyResponseFlag)) {
      String empty = "";
      return new WebResourceResponse(
          empty, empty, new ByteArrayInputStream(new byte[0]));
    }
    return null;
  }

  /**
   * Registers every command handler and stores the callbacks. Each addListener call appends, so
   * calling configure twice would register each handler twice and notify it twice. Handlers that
   * are registered here receive their dependencies directly, not through the fields assigned at
   * the end.
   */
  public final void configure(
      @Nullable Listener listener,
      @Nullable BundleListener reportListener,
      @Nullable OverlayCallbacks adConfig,
      @Nullable MessageListener adListener,
      @Nullable LaunchCallback interstitialConfig,
      boolean useOverlayParams,
      @Nullable SyncFlags responseHandler,
      @Nullable AnalyticsTracker diagnostics,
      @Nullable TokenHolder tokenFetcher,
      @Nullable WebBridge iniUpdateHandler,
      @Nullable CacheDbHelper cacheManager,
      @Nullable ReportSender tracker,
      @Nullable ConfigEditor requestParser,
      @Nullable ResultCallback10 responseValidator,
      @Nullable SessionTimeoutHandler sessionTimeouts,
      @Nullable OverlayClosable viewabilityListener,
      @Nullable IntentSender customScheme,
      @Nullable AdLoadHandler gmaLoader,
      @Nullable RegistrarContext appConfig) {

    // When no tracker is given, a default one is built from the web view's context. The same
    // object is stored in overlayController and is used by shouldOverrideUrlLoading.
    AnalyticsTracker adOverlayDiagnostics =
        diagnostics == null
            ? new AnalyticsTracker(
                adWebView.getContext(), iniUpdateHandler)
            : diagnostics;
    // Each call builds a new popup controller bound to the web view and replaces the reference.
    // destroy dismisses whichever one is current.
    adOverlayController =
        new OverlayPopup(
            (MapReceiver) adWebView, tokenFetcher);
    // May be null. When it is, attachOverlayWhenReady and the renderer steps in launchOverlay do
    // nothing.
    renderer = iniUpdateHandler;

    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.jsonBundleFlag)) {
      addListener(
          StringDecryptor.decrypt(""),
          new JsonBundleHandler(reportListener));
    }
    if (adListener != null) {
      addListener(
          StringDecryptor.decrypt(""),
          new OpenUrlHandler(adListener));
    }

    // Standard commands (Unconditional registration)
    addListener(
        StringDecryptor.decrypt(""), Handlers.deviceHandler);
    addListener(
        StringDecryptor.decrypt(""), Handlers.backHandler);
    addListener(
        StringDecryptor.decrypt(""), PackageLaunchChecker.INSTANCE);
    addListener(
        StringDecryptor.decrypt(""), IntentHandler.INSTANCE);
    addListener(
        StringDecryptor.decrypt(""), IntentResolver.INSTANCE);
    addListener(
        StringDecryptor.decrypt(""), Handlers.defaultHandler);
    addListener(
        StringDecryptor.decrypt(""), Handlers.viewHandler);
    addListener(
        StringDecryptor.decrypt(""), Handlers.zoomHandler);
    addListener(
        StringDecryptor.decrypt(""), Handlers.pageHandler);
    addListener(
        StringDecryptor.decrypt(""), Handlers.sizeHandler);
    addListener(
        StringDecryptor.decrypt(""), Handlers.inputHandler);
    addListener(
        StringDecryptor.decrypt(""), Handlers.closeHandler);

    // Tracking & Overlay
    addListener(
        StringDecryptor.decrypt(""),
        new JsActionRouter(
            adOverlayDiagnostics, adOverlayController, tokenFetcher));
    // Null when the constructor was given null or after destroy, so this handler is skipped in
    // that case.
    if (adOverlayListener != null) {
      addListener(
          StringDecryptor.decrypt(""), adOverlayListener);
    }
    addListener(
        StringDecryptor.decrypt(""),
        new RequestInterceptor(
            adOverlayDiagnostics,
            adOverlayController,
            cacheManager,
            requestParser,
            responseValidator,
            appConfig));
    addListener(StringDecryptor.decrypt(""), new ResponseHeaders());
    addListener(StringDecryptor.decrypt(""), PassThroughHandler.INSTANCE);
    addListener(StringDecryptor.decrypt(""), Handlers.hideHandler);
    addListener(StringDecryptor.decrypt(""), Handlers.showHandler);
    // Exactly one of two handler pairs is registered. The tracker-backed pair is used only when
    // both the cache manager and the tracker are supplied; otherwise the pair that needs neither
    // is used.
    if (cacheManager != null && tracker != null) {
      addListener(
          StringDecryptor.decrypt(""),
          new ProcessorCallback(viewabilityListener, appConfig, tracker, cacheManager));
      addListener(
          StringDecryptor.decrypt(""),
          new ActionHandler2(tracker, cacheManager));
    } else {
      addListener(
          StringDecryptor.decrypt(""),
          new ResultHandler(viewabilityListener, appConfig));
      addListener(StringDecryptor.decrypt(""), FallbackActionHandler.INSTANCE);
    }

    // Registered only when the device reports the feature for this context.
    if (AppContainer.INSTANCE.deviceInfo.isFeatureSupported(adWebView.getContext())) {
      addListener(
          StringDecryptor.decrypt(""),
          new UrlActionHandler(adWebView.getContext()));
    }

    if (responseHandler != null) {
      addListener(
          StringDecryptor.decrypt(""),
          new ResponseHandler3(responseHandler));
    }
    // Session timeout and the handlers below it each need both a supplied object and an enabled
    // flag. If either is missing, that path gets no handler from here.
    if (sessionTimeouts != null
        && (Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.timeoutFlag)) {
      addListener(StringDecryptor.decrypt(""), sessionTimeouts);
    }
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.intentSenderFlag)
        && customScheme != null) {
      addListener(
          StringDecryptor.decrypt(""), customScheme);
    }
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.adLoadFlag)
        && gmaLoader != null) {
      addListener(StringDecryptor.decrypt(""), gmaLoader);
    }
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.debugFlag)) {
      addListener(StringDecryptor.decrypt(""), Handlers.refreshHandler);
      addListener(StringDecryptor.decrypt(""), Handlers.visibilityHandler);
      addListener(StringDecryptor.decrypt(""), Handlers.resizeHandler);
      addListener(StringDecryptor.decrypt(""), Handlers.fullscreenHandler);
      addListener(StringDecryptor.decrypt(""), Handlers.cookieHandler);
    }
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.cacheFlag)) {
      addListener(
          StringDecryptor.decrypt(""), Handlers.orientationHandler);
      addListener(StringDecryptor.decrypt(""), Handlers.lockHandler);
    }
    // Uses the same trusted-config condition as isOverlayVisible, in addition to the flag.
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.overlayFlag)
        && adWebView.getAdConfig() != null
        && adWebView.getAdConfig().trusted) {
      addListener(StringDecryptor.decrypt(""), Handlers.dismissHandler);
      addListener(StringDecryptor.decrypt(""), Handlers.navigationHandler);
    }

    // Assigned after registration. Handlers registered above never read these fields, but
    // shouldOverrideUrlLoading, launchOverlayParcel and the forwarding callbacks do.
    this.listener = listener;
    this.adConfig = adConfig;
    this.contentCallback = reportListener;
    this.adListener = adListener;
    this.interstitialConfig = interstitialConfig;
    this.overlayController = adOverlayDiagnostics;
    this.viewabilityListener = viewabilityListener;
    this.navigationOverrideEnabled = useOverlayParams;
  }

  /**
   * Fetches the URL with the given headers and wraps the live connection's status, first header
   * values and body stream as a WebView response. It returns null for a redirect whose location
   * has the checked prefix, and emptyResponse for a redirect to an unsupported protocol. It throws
   * IOException when redirects run past the limit, when a redirect has no location, or when the
   * connection is not HTTP.
   */
  @Nullable
  public final WebResourceResponse openHttpResponse(String urlString, Map headers) throws IOException {
    URL url = new URL(urlString);
    int redirects = 0;
    try {
      // Tags socket traffic from this thread for network statistics. The finally block clears the
      // tag so it does not carry over to later work on the same thread.
      TrafficStats.setThreadStatsTag(264);
      // Redirects are followed by hand, up to 20 requests in total.
      while (true) {
        // Counts requests, not redirects. The first pass makes this 1, so the 21st pass throws and
        // at most 19 redirects are followed.
        redirects++;
        if (redirects > 20) {
          throw new IOException(StringDecryptor.decrypt(""));
        }

        URLConnection rawConnection = url.openConnection();
        // Each hop gets its own 10-second connect timeout and its own 10-second read timeout.
        rawConnection.setConnectTimeout(10000);
        rawConnection.setReadTimeout(10000);

        // The caller's headers are added again on every hop, so redirect targets receive them too.
        Iterator headerIterator = headers.entrySet().iterator();
        while (headerIterator.hasNext()) {
          Map.Entry headerEntry = (Map.Entry) headerIterator.next();
          rawConnection.addRequestProperty((String) headerEntry.getKey(), (String) headerEntry.getValue());
        }

        // URL.openConnection returns a non-HTTP connection for schemes such as file or jar, and
        // those are rejected here.
        if (!(rawConnection instanceof HttpURLConnection)) {
          throw new IOException(StringDecryptor.decrypt(""));
        }
        HttpURLConnection httpConnection = (HttpURLConnection) rawConnection;
        AppContainer.INSTANCE.browserUtils.configureConnection(
            adWebView.getContext(), adWebView.getAdConfig().versionName, httpConnection, 60000);

        BuildChecks checks = new BuildChecks(null);
        checks.onRequest(httpConnection, null);
        // getResponseCode sends the request and blocks until the status line arrives. The
        // BuildChecks hooks bracket that exchange.
        int code = httpConnection.getResponseCode();
        checks.onResponse(httpConnection, code);

        // Only 3xx statuses are treated as redirects. Every other status, including errors, goes
        // on to build a response.
        if (code >= 300 && code < 400) {
          String location = httpConnection.getHeaderField(StringDecryptor.decrypt(""));
          if (location == null) {
            throw new IOException(StringDecryptor.decrypt(""));
          }
          if (location.startsWith(StringDecryptor.decrypt(""))) {
            return null;
          }
          // Resolving against the current URL makes relative locations work. For example, a
          // location of ../z against the path /x/y/w becomes /x/z on the same host.
          url = new URL(url, location);
          String protocol = url.getProtocol();
          if (protocol == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return emptyResponse();
          } else if (protocol.equals(StringDecryptor.decrypt("")) || protocol.equals(StringDecryptor.decrypt(""))) {
            Logger3.debug(StringDecryptor.decrypt("") + location);
            // The current connection is released before the loop opens the next hop.
            httpConnection.disconnect();
            continue;
          } else {
            Logger3.warn(StringDecryptor.decrypt("") + protocol);
            return emptyResponse();
          }
        }

        // Empty default used for both the MIME type and the charset when the header gives none.
        String url2 = "";

        String contentType = httpConnection.getContentType();
        if (TextUtils.isEmpty(contentType)) {
          contentType = url2;
        } else {
          // Keeps only the trimmed first segment of Content-Type and drops any parameters that
          // follow it.
          contentType = contentType.split(StringDecryptor.decrypt(""))[0].trim();
        }

        String charset = url2;
        // Rescans Content-Type from the second segment onward. The first segment with the checked
        // prefix and a value after the split supplies the charset; if no segment qualifies, the
        // charset stays empty.
        String contentEncoding = httpConnection.getContentType();
        if (!TextUtils.isEmpty(contentEncoding)) {
          String[] parts = contentEncoding.split(StringDecryptor.decrypt(""));
          if (parts.length != 1) {
            for (int i = 1; i < parts.length; i++) {
              if (parts[i].trim().startsWith(StringDecryptor.decrypt(""))) {
                String[] encodingParts = parts[i].trim().split(StringDecryptor.decrypt(""));
                if (encodingParts.length > 1) {
                  charset = encodingParts[1].trim();
                  break;
                }
              }
            }
          }
        }
        // HttpURLConnection reports the status line under a null key, and that entry is skipped.
        // Only the first value of each repeated header is kept.
        Map responseHeaders = httpConnection.getHeaderFields();
        HashMap processedHeaders = new HashMap(responseHeaders.size());
        Iterator headersIterator = responseHeaders.entrySet().iterator();
        while (headersIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) headersIterator.next();
          if (entry.getKey() != null && entry.getValue() != null && !((List) entry.getValue()).isEmpty()) {
            processedHeaders.put(entry.getKey(), ((List) entry.getValue()).get(0));
          }
        }

        // Returns the status already read at the top of this pass without sending another request.
        int statusCode = httpConnection.getResponseCode();
        String statusMessage = httpConnection.getResponseMessage();
        // HttpURLConnection throws IOException here for error statuses of 400 and above. The
        // exception leaves this method, and interceptUrl reports it.
        InputStream inputStream = httpConnection.getInputStream();

        // Fails with NullPointerException when the theme provider is unset, before any response is
        // built.
        Objects.requireNonNull(AppContainer.INSTANCE.themeProvider);
        return new WebResourceResponse(
            contentType,
            charset,
            statusCode,
            statusMessage,
            processedHeaders,
            inputStream);
      }
    } finally {
      TrafficStats.clearThreadStatsTag();
    }
  }

  /**
   * Decides how to answer an intercepted request. A rewritten click URL is fetched directly, a
   * deep-link URI is served from a local stream, and a debug build with its flag on fetches the
   * URL as is. Otherwise it returns null so the WebView loads normally. Any Exception or
   * NoClassDefFoundError is reported and answered with emptyResponse, which may itself be null.
   */
  @Nullable
  public final WebResourceResponse interceptUrl(String urlString, Map requestHeaders) {
      try {
        // If processClickUrl changes the URL, the changed URL is fetched with the original request
        // headers and the deep-link handling below is skipped.
        String verifiedUrl = Preconditions.processClickUrl(urlString, adWebView.getContext(), urlResolutionFlag);
        if (!verifiedUrl.equals(urlString)) {
          return openHttpResponse(verifiedUrl, requestHeaders);
        }
        // fromUri yields null for URIs that are not deep links, and those fall through to the
        // debug check.
        DeepLinkInfo deepLink = DeepLinkInfo.fromUri(Uri.parse(urlString));
        if (deepLink != null) {
          HashMap streamHeaders = new HashMap();
          streamHeaders.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
          int requestSequence = -1;
          Uri uri = Uri.parse(urlString);
          if (uri.getQueryParameterNames().contains(StringDecryptor.decrypt(""))) {
            // The parameter must split into exactly two parts. For 5-14, deepLink.sequence becomes
            // 5 and the byte limit is 10. Any other part count leaves requestSequence at -1,
            // meaning no limit. Non-numeric parts throw NumberFormatException, which the outer
            // catch reports.
            List seqParams = StringSplitter.create(new CharDelimiter('-')).splitToList(uri.getQueryParameter(StringDecryptor.decrypt("")));
            if (seqParams.size() == 2) {
              int seqStart = Integer.parseInt((String) seqParams.get(0));
              int seqEnd = Integer.parseInt((String) seqParams.get(1));
              // A start of 0 keeps the deep link's own sequence but still sets the limit, so 0-9
              // gives a limit of 10 bytes.
              if (seqStart > 0) {
                deepLink.sequence = seqStart;
              }
              // requestSequence = count of sequence range
              requestSequence = seqEnd - seqStart + 1;
            }
          }
          InputStream bytesLoadedStream;

          // The flag chooses between an asynchronous stream with a timeout and a synchronous
          // request to the remote service.
          if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.useStreamFlag)) {
            String refererUrl;
            // A null subtitle becomes an empty string, so the deep link's tag is never null.
            String adHtml = adWebView.getSubtitle();
            if (adHtml == null) {
              refererUrl = "";
            } else {
              refererUrl = adHtml;
            }
            deepLink.tag = refererUrl;
            deepLink.count = ((MapReceiver) adWebView).getDisplayMode();

            long normalTimeoutMs;
            // The deep link's flag chooses which of two configured timeouts applies to the wait
            // below.
            if (deepLink.flag) {
              normalTimeoutMs = (Long) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.streamTimeoutOverlay);
            } else {
              normalTimeoutMs = (Long) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.streamTimeoutDefault);
            }

            long startTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();
            Future streamResponseFuture = Bootstrap.start(adWebView.getContext(), deepLink);

            boolean received = false;
            bytesLoadedStream = null;
            try {
              // This blocks the calling thread for up to the chosen timeout. WebView calls
              // shouldInterceptRequest off the main thread, so the UI thread is not held.
              StreamRequest streamRequest =
                  (StreamRequest) ((CancelForwardingFuture) streamResponseFuture).get(normalTimeoutMs, TimeUnit.MILLISECONDS);
              received = true;

              streamHeaders.put(StringDecryptor.decrypt(""), Boolean.toString(streamRequest.retryable));
              streamHeaders.put(StringDecryptor.decrypt(""), Boolean.toString(streamRequest.verified));
              streamHeaders.put(StringDecryptor.decrypt(""), Boolean.toString(streamRequest.strict));
              streamHeaders.put(StringDecryptor.decrypt(""), Long.toString(streamRequest.limit));
              bytesLoadedStream = streamRequest.stream;

              if (requestSequence != -1) {
                // ByteStreams.limit stops reading after requestSequence bytes. For a 5-14 range,
                // the WebView gets at most 10 bytes even if the stream holds more.
                bytesLoadedStream = ByteStreams.limit(bytesLoadedStream, (long) requestSequence);
              }
            } catch (ExecutionException | TimeoutException e) {
              ((CancelForwardingFuture) streamResponseFuture).cancel(true);
            } catch (InterruptedException e) {
              ((CancelForwardingFuture) streamResponseFuture).cancel(true);
              // Restores the interrupt status that the InterruptedException cleared, so callers
              // further up can still see the interruption.
              Thread.currentThread().interrupt();
            } finally {
              // This runs whether or not the stream arrived. The main-thread task is told whether
              // the stream arrived and how long the wait took.
              long elapsedMs = AppContainer.INSTANCE.timeSource.wallTimeMillis() - startTime;
              BrowserUtils.mainHandler.post(new DelayedUpdateTask(this, received, elapsedMs));
              DebugLog.logVerbose(StringDecryptor.decrypt("")
                  + elapsedMs + StringDecryptor.decrypt(""));
            }

          } else {
            ParcelFileStream nativeStream = AppContainer.INSTANCE.remoteService.request(deepLink);
            // Only a non-null, seekable stream is used. Anything else leaves the body null, and
            // the request falls through.
            if (nativeStream != null && nativeStream.isSeekable()) {
              streamHeaders.put(StringDecryptor.decrypt(""), Boolean.toString(nativeStream.isEncrypted()));
              streamHeaders.put(StringDecryptor.decrypt(""), Boolean.toString(nativeStream.isCached()));
              streamHeaders.put(StringDecryptor.decrypt(""), Boolean.toString(nativeStream.hasDescriptor()));
              streamHeaders.put(StringDecryptor.decrypt(""), Long.toString(nativeStream.getLength()));
              bytesLoadedStream = nativeStream.openStream();
              if (requestSequence != -1) {
                bytesLoadedStream = ByteStreams.limit(bytesLoadedStream, (long) requestSequence);
              }
            } else {
              bytesLoadedStream = null;
            }
          }

          // A streamed deep link is answered with status 200, an empty MIME type and encoding, and
          // the collected stream headers.
          if (bytesLoadedStream != null) {
            return new WebResourceResponse("", "", 200, StringDecryptor.decrypt(""),
                streamHeaders, bytesLoadedStream);
          }
        }

        if (BuildChecks.isDebug()
            && (Boolean) DefaultDrawableHolder.defaultDrawableDark.get()) {
          return openHttpResponse(urlString, requestHeaders);
        }
        return null;

      } catch (Exception | NoClassDefFoundError error) {
        String errorMessage = StringDecryptor.decrypt("");
        SdkInitializer clientState = AppContainer.INSTANCE.sdkInitializer;
        ErrorReporter4 errorReporter = ErrorReporter4.forContext(
            clientState.appContext,
            clientState.config);
        errorReporter.report(error, errorMessage);
        return emptyResponse();
      }
    }

  /**
   * Dispatches a command URI to the handlers registered for its path. If the path has no handlers,
   * it may start a prefetch of the path instead.
   */
  public final void handleAdUri(Uri adUri) {
    DebugLog.logVerbose(StringDecryptor.decrypt("") + adUri);
    String adPath = adUri.getPath();
    // Uri.getPath can return null, and a HashMap lookup with a null key simply finds nothing here.
    List handlerList = (List) listenersByPath.get(adPath);

    if (adPath != null && handlerList != null) {
      String query = adUri.getEncodedQuery();

      boolean isLongQueryEnabled =
          (Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.noCacheFlag);
      // The background route needs the flag, an allowed path and a query of at least the
      // configured length. For example, with a minimum of 100 and a 150-character query, it loads
      // first; a 50-character query goes straight to notifyListeners.
      if (isLongQueryEnabled && allowedPaths.contains(adPath) && query != null) {
        int minLen =
            (Integer) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.minLengthKey);

        if (query.length() >= minLen) {
          DebugLog.logVerbose(
                  StringDecryptor.decrypt("") + adPath);

          UriLoader loader = new UriLoader(adUri);
          Executor backgroundExecutor = AppContainer.INSTANCE.browserUtils.executor;
          TaskFuture loadTask = new TaskFuture(loader);
          // The URI is loaded on the shared browser executor. PathHandler receives the result
          // through FutureCallbackRunner when the task completes, so this method returns without
          // notifying the handlers itself.
          backgroundExecutor.execute(loadTask);

          PathHandler pathHandler =
              new PathHandler(this, handlerList, adPath, adUri);

          ListeningExecutor executor = AppExecutors.immediateExecutor;
          loadTask.addListener(new FutureCallbackRunner(loadTask, pathHandler), executor);
          return;
        }
      }
      notifyListeners(BrowserUtils.getQueryParams(adUri), handlerList, adPath);
    } else {
      DebugLog.logVerbose(StringDecryptor.decrypt("") + adUri);
      // Prefetching runs only with the flag on and only while the SDK initializer reports a
      // current task.
      if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.prefetchFlag)
          && AppContainer.INSTANCE.sdkInitializer.getCurrentTask() != null) {
        // A null path, an empty path or a one-character path uses the fixed default. Longer paths
        // drop their first character, so /abc becomes abc.
        String cleanPath =
            (adPath == null || adPath.length() < 2)
                ? StringDecryptor.decrypt("")
                : adPath.substring(1);
        AppExecutors.cachedExecutor.execute(new PrefetchTask(cleanPath));
      }
    }
  }

  /**
   * Reports the load result once the page is finished with nothing pending, or as soon as either
   * error flag is set. Success means neither error flag is set. The callback is cleared after use,
   * so repeated calls report only once, while reportAdLoaded runs on every call.
   */
  public final void finishLoad() {
    boolean isComplete =
        (isPageFinished && pendingCount <= 0) || isErrorPage || hasError;

    if (loadCallback != null && isComplete) {
      if ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.reportKey)
          && adWebView.getLayout() != null) {
        EventLog.addTick(
             adWebView.getLayout().parent, adWebView.getNavigator(), StringDecryptor.decrypt(""));
      }
      loadCallback.onResult(
          !isErrorPage && !hasError, errorCode, errorDescription, failingUrl);
      loadCallback = null;
    }
    adWebView.reportAdLoaded();
  }

  /**
   * The renderer is destroyed and the attach listener is removed before the lock is taken. Inside
   * the lock, the handlers and callbacks are cleared and the current popup is dismissed.
   */
  public final void destroy() {
    WebBridge tempRenderer = renderer;
    if (tempRenderer != null) {
      tempRenderer.destroy();
      renderer = null;
    }
    if (attachStateListener != null) {
      ((View) adWebView).removeOnAttachStateChangeListener(attachStateListener);
    }
    synchronized (lock) {
      listenersByPath.clear();
      listener = null;
      adConfig = null;
      loadCallback = null;
      pageFinishedCallback = null;
      contentCallback = null;
      adListener = null;
      navigationOverrideEnabled = false;
      isInterstitial = false;
      isDestroyed = false;
      interstitialConfig = null;
      overlayController = null;
      adOverlayListener = null;
      if (adOverlayController != null) {
        adOverlayController.dismissPopup(true);
        adOverlayController = null;
      }
    }
  }

  /**
   * The popup controller is read into a local first, so a concurrent destroy that sets the field
   * to null cannot cause a null dereference between the check and the use. The position is written
   * under the controller's own lock.
   */
  public final void updateScrollState(int scrollX, int scrollY, boolean clamp) {
    if (adOverlayListener != null) {
      adOverlayListener.sendPosition(scrollX, scrollY);
    }
    OverlayPopup controller = adOverlayController;
    if (controller != null) {
      synchronized (controller.lock) {
        controller.retryCount = scrollX;
        controller.lastState = scrollY;
      }
    }
  }

  /**
   * If the web view is already attached, a viewability check starts with 10 attempts. Otherwise an
   * attach listener is registered and any earlier one is removed first, so at most one listener
   * from this client is attached.
   */
  public final void attachOverlayWhenReady() {
    WebBridge tempRenderer = renderer;
    if (tempRenderer != null) {
      WebView view = adWebView.getWebView();
      if (ViewCompat.isAttachedToWindow(view)) {
        scheduleViewabilityCheck(view, tempRenderer, 10);
        return;
      }
      if (attachStateListener != null) {
        ((View) adWebView).removeOnAttachStateChangeListener(attachStateListener);
      }
      attachStateListener = new AttachStateListener(this, tempRenderer);
      ((View) adWebView).addOnAttachStateChangeListener(attachStateListener);
    }
  }

  /**
   * The popup is treated as showing when its window exists, and the launcher is told the negation.
   * Afterwards the renderer loads the parcel's OooOOOo URL, or the request's data when that is
   * null. The value passed to loadUrl can still be null.
   */
  public final void launchOverlay(AdOverlayInfoParcel overlayInfo) {
    boolean isDismissed = false;
    OverlayPopup controller = adOverlayController;
    if (controller != null) {
      synchronized (controller.lock) {
        isDismissed = controller.popupWindow != null;
      }
    }
    OverlayLauncher
        .launch(adWebView.getContext(), overlayInfo, !isDismissed);

    if (renderer != null) {
      String finalUrl = overlayInfo.OooOOOo;
      if (finalUrl == null) {
        LaunchRequest request = overlayInfo.OooO0o0_2;
        if (request != null) {
          finalUrl = request.data;
        }
      }
      renderer.loadUrl(finalUrl);
    }
  }

  // WebViewClient Overrides
  @Override
  public final void onPageFinished(WebView view, String url) {
    // When the web view is already destroyed, destruction is scheduled and the method returns
    // before any flag or callback changes.
    synchronized (lock) {
      if (adWebView.isWebViewDestroyed()) {
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        adWebView.scheduleDestroy();
        return;
      }
    }
    isPageFinished = true;
    if (pageFinishedCallback != null) {
      pageFinishedCallback.execute();
      pageFinishedCallback = null;
    }
    finishLoad();
    // With the flag on and a toolbar present, the finished URL becomes the toolbar subtitle.
    if (adWebView.getOverlayHolder() != null
        && (Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.titleKey)) {
      Toolbar tb = adWebView.getOverlayHolder().toolbar;
      if (tb != null) {
        tb.setSubtitle(url);
      }
    }
  }

  /**
   * Always returns true except on the override path, so the WebView never navigates on its own for
   * other URLs. Command URIs go to handleAdUri. Other URLs are, when the view draws, rewritten if
   * they carry a tracked suffix and then either tracked or opened in an overlay. A rewrite failure
   * only logs, and the unrewritten URI is used.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    DebugLog.logVerbose(StringDecryptor.decrypt("") + url);
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();

    if (StringDecryptor.decrypt("").equalsIgnoreCase(scheme)) {
      String host = uri.getHost();
      if (StringDecryptor.decrypt("").equalsIgnoreCase(host)) {
        handleAdUri(uri);
        return true;
      }
    }
    // The override applies only to the main web view and only to two schemes. The listener and the
    // viewability listener each fire once and are then cleared. The superclass default returns
    // false, so the WebView loads the URL itself.
    if (navigationOverrideEnabled && view == adWebView.getWebView()) {
      scheme = uri.getScheme();
      if (StringDecryptor.decrypt("").equalsIgnoreCase(scheme)
          || StringDecryptor.decrypt("").equalsIgnoreCase(scheme)) {
        if (listener != null) {
          listener.onReady();
          if (renderer != null) {
            renderer.loadUrl(url);
          }
          listener = null;
        }
        if (viewabilityListener != null) {
          viewabilityListener.onCloseWithParam();
          viewabilityListener = null;
        }
        return super.shouldOverrideUrlLoading(view, url);
      }
    }

    if (!adWebView.getWebView().willNotDraw()) {
      try {
        ClickUrlRewriter clickRewriter = adWebView.getClickRewriter();
        SignalStore signalStore = adWebView.getSignalStore();
        // With the flag on and a signal store present, the signal store does the rewrite.
        // Otherwise the click rewriter does it. Both rewrite only URIs with a tracked suffix.
        boolean useSignalStore =
            (Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.rewriteKey);
        if (useSignalStore && signalStore != null) {
          if (clickRewriter != null && clickRewriter.hasTrackedSuffix(uri)) {
            Context context = adWebView.getContext();
            Activity activity = adWebView.getActivity();
            uri = signalStore.rewriteClickUrl(
                uri, context, (View) adWebView, activity);
          }
        } else {
          if (clickRewriter != null && clickRewriter.hasTrackedSuffix(uri)) {
            Context context = adWebView.getContext();
            Activity activity = adWebView.getActivity();
            uri = clickRewriter.rewriteClickUrl(
                uri, context, (View) adWebView, activity);
          }
        }
      } catch (ConfigException2 n) {
        Logger3.warn(StringDecryptor.decrypt("") + url);
      }

      AnalyticsTracker requestInterceptor = overlayController;
      // The tracker receives the original url string. The rewritten uri is used only when no
      // active tracker exists and an overlay is launched instead.
      if (requestInterceptor != null && !requestInterceptor.isDisabled()) {
        requestInterceptor.track(url);
      } else {
        Uri finalUri = uri;
        launchOverlayParcel(
            new LaunchRequest(
                StringDecryptor.decrypt(""), finalUri.toString(), null, null, null, null, null,
                null),
            true);
      }
    } else {
      // A view marked as not drawing does not handle the click at all; the click is only logged.
      Logger3.warn(StringDecryptor.decrypt("") + url);
    }

    return true;
  }

  /**
   * True only when the web view has an ad config and that config is marked trusted.
   */
  public static final boolean isOverlayVisible(BrowserWebView view) {
    return view.getAdConfig() != null && view.getAdConfig().trusted;
  }

  /**
   * An overlay is shown only in interstitial state, when not full screen, and when the base URL
   * differs from the fixed value.
   */
  public static final boolean shouldShowOverlay(
      boolean isInterstitial, BrowserWebView view) {
    return isInterstitial
        && !view.getResultState().isFullScreen()
        && !view.getBaseUrl().equals(StringDecryptor.decrypt(""));
  }

  /**
   * Creates the list for a new identifier lazily. The same handler may be added more than once.
   * CopyOnWriteArrayList lets notifyListeners iterate without the lock while other threads add
   * handlers.
   */
  public final void addListener(
      String identifier, Handler2 processor) {
    synchronized (lock) {
      Object handlerListObj = listenersByPath.get(identifier);

      if (handlerListObj == null) {
        handlerListObj = new CopyOnWriteArrayList();
        listenersByPath.put(identifier, handlerListObj);
      }
      ((List) handlerListObj).add(processor);
    }
  }

  public final boolean isInterstitialMode() {
    synchronized (lock) {
      return isInterstitial;
    }
  }

  public final boolean isDestroyedFlag() {
    synchronized (lock) {
      return isDestroyed;
    }
  }

  /**
   * Answers with the interstitial flag, read under the lock.
   */
  public final boolean hasLayoutCallback() {
    return isInterstitialMode();
  }

  /**
   * Answers with the destroyed flag, read under the lock.
   */
  public final boolean tracksGlobalLayout() {
    return isDestroyedFlag();
  }

  public final void reset() {
    destroy();
  }

  /**
   * The parameters are logged only when verbose logging is enabled. Every handler then receives
   * the web view and the same params map in registration order, and a handler that throws stops
   * the ones after it.
   */
  public final void notifyListeners(Map params, List listeners, String listenerType) {
    if (DebugLog.isLoggable()) {
      DebugLog.logVerbose(StringDecryptor.decrypt("") + listenerType);

      for (Object keyObj : params.keySet()) {
        String key = (String) keyObj;
        String value = (String) params.get(key);
        DebugLog.logVerbose(UiHelper.newBuilderWithStrings("  ", key)
            .append(StringDecryptor.decrypt(""))
            .append(value)
            .toString());
      }
    }

    // iterate and notify handlers
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      Handler2 processor = (Handler2) iterator.next();
      processor.handle(adWebView, params);
    }
  }

  /**
   * Attaches the view only while the bridge is ready and attempts remain. If the bridge is still
   * ready after attaching, ViewAnimationTask is posted to the main thread 100 ms later with the
   * same attempt count. Zero attempts, or a bridge that is not ready, do nothing.
   */
  public final void scheduleViewabilityCheck(
      View view, WebBridge bridge, int parentCountAttempts) {

    if (bridge.isReady() && parentCountAttempts > 0) {
      bridge.attachView(view);
      if (bridge.isReady()) {
        BrowserUtils.mainHandler
            .postDelayed(
                new ViewAnimationTask(
                    this, view, bridge, parentCountAttempts)
                , 100L
            );
      }
    }
  }

  @Override
  public final void onCloseWithParam() {
    if (viewabilityListener != null) {
      viewabilityListener.onCloseWithParam();
    }
  }

  /**
   * Builds the overlay parcel from the web view's state. When an overlay is shown, the listener is
   * left out. The ad config is passed only outside interstitial state. The viewability listener is
   * passed only when no overlay is shown and the caller asked for one. For example, outside
   * interstitial state with showInterstitial true, all three are passed.
   */
  public final void launchOverlayParcel(
      LaunchRequest request,
      boolean showInterstitial) {
    BrowserWebView adHtml = adWebView;
    boolean isNavAllowed = adHtml.isInterstitialState();
    boolean showInterstitialInternal =
        shouldShowOverlay(isNavAllowed, adHtml);

    boolean shouldClose = (!showInterstitialInternal && showInterstitial);

    OverlayCallbacks callback =
        !isNavAllowed ? adConfig : null;

    AdOverlayInfoParcel overlayParcel =
        new AdOverlayInfoParcel(
            request,
            showInterstitialInternal ? null : listener,
            callback,
            interstitialConfig,
            adWebView.getAdConfig(),
            adWebView,
            shouldClose ? viewabilityListener : null);

    launchOverlay(overlayParcel);
  }

  @Override
  public final void onReady() {
    if (listener != null) {
      listener.onReady();
    }
  }

  @Override
  public final void onClose() {
    if (viewabilityListener != null) {
      viewabilityListener.onClose();
    }
  }

  /**
   * Uses the same scheme and host test as shouldOverrideUrlLoading. The resource load itself
   * continues, because this callback cannot cancel it.
   */
  @Override
  public final void onLoadResource(WebView view, String url) {
    DebugLog.logVerbose(StringDecryptor.decrypt("") + url);
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    if (StringDecryptor.decrypt("").equalsIgnoreCase(scheme)) {
      String host = uri.getHost();
      if (StringDecryptor.decrypt("").equalsIgnoreCase(host)) {
        handleAdUri(uri);
      }
    }
  }

  /**
   * Only records the error. The result is reported by finishLoad, which onPageFinished calls.
   */
  @Override
  public final void onReceivedError(
      WebView view, int code, String description, String uri) {
    hasError = true;
    errorCode = code;
    errorDescription = description;
    failingUrl = uri;
  }

  /**
   * The return value tells the WebView whether the app dealt with the dead renderer; returning
   * false makes the app process exit.
   */
  @Override
  @TargetApi(26)
  public final boolean onRenderProcessGone(
      WebView view, RenderProcessGoneDetail detail) {
    return adWebView.handleRenderProcessGone(detail.didCrash(), detail.rendererPriorityAtExit());
  }

  /**
   * This overload carries no request headers, so the request is processed with an empty header
   * map.
   */
  @Override
  @Nullable
  public final WebResourceResponse shouldInterceptRequest(
      WebView view, String url) {
    return interceptUrl(url, Collections.emptyMap());
  }

  /**
   * Returning true for these media and headset keys keeps them from the WebView, so the host app
   * handles them instead. All other keys go to the page.
   */
  @Override
  public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    switch (event.getKeyCode()) {
      case KeyEvent.KEYCODE_HEADSETHOOK:
      case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_STOP:
      case KeyEvent.KEYCODE_MEDIA_NEXT:
      case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
      case KeyEvent.KEYCODE_MEDIA_REWIND:
      case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
      case KeyEvent.KEYCODE_MUTE:
      case KeyEvent.KEYCODE_MEDIA_PLAY:
      case KeyEvent.KEYCODE_MEDIA_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_CLOSE:
      case KeyEvent.KEYCODE_MEDIA_EJECT:
      case KeyEvent.KEYCODE_MEDIA_RECORD:
      case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
        return true;
      default:
        return false;
    }
  }
}
