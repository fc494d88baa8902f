/*
 * Shows a full-screen ad overlay inside a host Activity. onCreate reads an AdOverlayInfoParcel
 * from the launching intent and picks a mode from its OooOOOO value. setUpContent then either
 * reuses the web view carried in OooO0oo or builds and loads a new one, and lays it out with a
 * close button or a toolbar. Lifecycle callbacks pause and resume that web view according to
 * Flags.pauseOnStop, and most of them call scheduleClose, which acts once the activity is
 * finishing and ends in closeOverlay, either at once or after a delay on the main handler.
 * closeOverlay hands a borrowed web view back to its original parent and reports resultCode
 * through OooO0oO.
 */
package ads.overlay;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;
import ads.webview.client.AppContainer;
import ads.webview.client.Options;
import ads.webview.client.AnalyticsTracker;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.BrowserUtils;
import app.core.internal.ActivityHolder;
import app.core.internal.ActivityScope;
import app.core.internal.AdSession3;
import app.sdk.ads.core.webview.client.ScrollController;
import app.core.internal.BrowserWebView;
import app.core.internal.BundleListener;
import app.core.internal.DelayedSender;
import app.core.internal.DiagnosticsWriter;
import app.core.internal.EventListener7;
import app.core.internal.Flags;
import app.core.internal.Logger3;
import app.core.internal.MessageListener;
import app.core.internal.RemoteServiceStub4;
import app.core.internal.ResultState;
import app.core.internal.ScrollTarget;
import app.core.internal.AdSessionBridge;
import app.core.internal.WebViewWrapper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method works on the Activity given to the constructor; LaunchCancelListener,
 * LaunchStatusListener, BlurredBackgroundTask and CloseButtonView are all constructed with this
 * instance.
 */
public class OverlayActivity extends RemoteServiceStub4 implements LaunchMarker {

    /**
     * Alpha 0, so the overlay layout shows whatever is behind it; setUpContent uses it only when
     * transparent is set, and black otherwise.
     */
    @VisibleForTesting
    public static final int TRANSPARENT_COLOR = Color.argb(0, 0, 0, 0);

    public final Activity activity;

    /**
     * Parsed from the intent in onCreate, which finishes the activity if parsing yields null;
     * onRequestPermissionsResult and setUpContent read it without a null check, so they rely on
     * onCreate having set it.
     */
    @Nullable
    @VisibleForTesting
    public AdOverlayInfoParcel overlayInfo;

    /**
     * Either the source view from OooO0oo (reuse modes) or a newly created web view (mode 3);
     * closeOverlay sets it back to null after detaching it.
     */
    @VisibleForTesting
    public BrowserWebView adView;

    /**
     * When true, hideCustomView reapplies the parcel's requested orientation OooOOO before
     * clearing the flag.
     */
    @VisibleForTesting
    public boolean customViewShown = false;
    /**
     * Read under lock in scheduleClose; while it is false and the web view reports loading
     * complete, closing is delayed rather than immediate.
     */
    public boolean contentReady;

    /**
     * Restored from the saved bundle in onCreate, false when there is no bundle, and written back
     * by onSaveInstanceState.
     */
    @VisibleForTesting
    public boolean wasRecreated = false;

    /**
     * Set in onCreate; selects TRANSPARENT_COLOR for the layout, a transparent web view
     * background, and can turn off immersive mode in updateSystemUi.
     */
    @VisibleForTesting
    public boolean transparent = false;

    /**
     * Computed in setUpContent only for interstitial views; when true on a reused view,
     * resumeBridge is not called.
     */
    @VisibleForTesting
    public boolean orientationMatched = false;

    /**
     * Outcome code: 1 by default and after back presses, 3 from close(), and 4 on a failed launch
     * or when OooOOo0.minorVersion exceeds 7500000. closeOverlay reports it to
     * OooO0oO.onOrientationChange, and scheduleClose passes it minus one to setTheme, so close()
     * leads to setTheme(2).
     */
    @VisibleForTesting
    public int resultCode = 1;

    /**
     * Guards the contentReady check and the posting of closeRunnable in scheduleClose.
     */
    public final Object lock = new Object();

    @VisibleForTesting
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Created by showCloseButton; updateCloseButton changes its inner view's visibility and skips
     * that step while this is null.
     */
    @VisibleForTesting
    public CloseButtonView closeButton;
    /**
     * Attached as the toolbar's navigation click handler in setUpContent.
     */
    public final View.OnClickListener navigationClickListener = new LaunchCancelListener(this);
    public Toolbar toolbar;
    /**
     * Set by the first scheduleClose that sees the activity finishing, so later lifecycle
     * callbacks don't start a second close.
     */
    public boolean destroyed = false;
    /**
     * Makes closeOverlay run its teardown at most once, whether it is reached directly or from the
     * delayed closeRunnable.
     */
    public boolean closed = false;
    /**
     * Taken from an intent extra that defaults to true; only a new launch cancels the sender
     * timeout and calls OooO0oO.onStart in onCreate.
     */
    public boolean isNewLaunch = true;

    /**
     * When non-null, hideCustomView makes layout the content view again and then empties and drops
     * this container.
     */
    @VisibleForTesting
    public FrameLayout customViewContainer;
    /**
     * Set only in mode 2 from the source view; holds its parent, child index, layout params and
     * context, so closeOverlay can put the web view back where it was.
     */
    @VisibleForTesting
    public ViewSwapper placeholder;

    /**
     * The delayed closeOverlay call that scheduleClose posts on the main handler.
     */
    public Runnable closeRunnable;

    /**
     * Root view built in onCreate with id 1000; it holds the web view, the optional toolbar and
     * the close button.
     */
    @VisibleForTesting
    public AdOverlayView layout;
    /**
     * Once true, onCreate and setUpContent skip requestWindowFeature, which Android only accepts
     * before content is set; setUpContent sets this right after setContentView, and
     * onUserLeaveHint sets it too.
     */
    public boolean layoutAttached;

    public OverlayActivity(Activity activity) {
        this.activity = activity;
    }

    @VisibleForTesting
    public final void closeOverlay() {
        if (closed) {
            return;
        }

        // Set before any teardown, so a second call returns at once even if the first call throws
        // part way.
        closed = true;
        if (adView != null) {
            // The view is removed from the overlay layout first, because a view can be added to
            // another parent only after it has none.
            layout.removeView(adView.getView());
            // Mode 2 path: the web view gets its original context back, loses overlay transparency
            // and is reinserted at its saved index with its saved params; otherwise it is moved to
            // the application context instead of this activity.
            if (this.placeholder != null) {
                adView.setContext(this.placeholder.context);
                adView.setOverlayTransparent(false);
                this.placeholder.parent.addView(adView.getView(), placeholder.index, placeholder.originalLayoutParams);
                this.placeholder = null;
            } else if (activity.getApplicationContext() != null) {
                adView.setContext(activity.getApplicationContext());
            }

            adView = null;
        }

        // Reports the final resultCode, for example 3 after close() or 1 after a back press.
        if (overlayInfo != null && overlayInfo.OooO0oO != null) {
            overlayInfo.OooO0oO.onOrientationChange(this.resultCode);
        }

        // Passes the source view and its session to AdSessionBridge.trackView, matching
        // setUpContent, which tracked the overlay layout with the same session.
        if (overlayInfo != null && overlayInfo.OooO0oo != null) {
            final AdSession3 session = overlayInfo.OooO0oo.getAdSettings();
            final View view = this.overlayInfo.OooO0oo.getView();
            if (session != null && view != null) {
                ((AdSessionBridge) AppContainer.INSTANCE.listeners).trackView(session, view);
            }
        }
    }

    @Override
    public final void onPause() {
        hideCustomView();
        if (overlayInfo != null && overlayInfo.OooO0oO != null) {
            overlayInfo.OooO0oO.onStop();
        }

        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.pauseOnStop))) {
            if (adView != null && (!activity.isFinishing() || placeholder == null)) {
                adView.onPause();
            }
        }
        scheduleClose();
    }

    @Override
    public final void onRestart() {
        if (overlayInfo != null && overlayInfo.OooO0oO != null) {
            overlayInfo.OooO0oO.onPause();
        }

        updateSystemUi(activity.getResources().getConfiguration());

        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.pauseOnStop))) {
            if (adView != null && !adView.isDestroyed()) {
                adView.onResume();
            } else {
                Logger3.warn(StringDecryptor.decrypt(""));
            }
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.pauseOnStop))) {
            if (adView != null && (!activity.isFinishing() || placeholder == null)) {
                adView.onPause();
            }
        }
        scheduleClose();
    }

    @Override
    public final void onDestroy() {
        if (overlayInfo != null && overlayInfo.OooO0oO != null) {
            overlayInfo.OooO0oO.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        if (adView != null) {
            try {
                layout.removeView(adView.getView());
            } catch (NullPointerException e) {
            }
        }
        scheduleClose();
    }

    @Override
    public final void onWindowFocusChanged() {
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.pauseOnStop))) {
            if (adView != null && !adView.isDestroyed()) {
                adView.onResume();
            } else {
                Logger3.warn(StringDecryptor.decrypt(""));
            }
        }
    }

    /**
     * Acts only while the activity is finishing, and only on the first call. When the web view has
     * finished loading and contentReady is still false, closeOverlay is posted with a delay of
     * Flags.closeDelayMs milliseconds, preceded by OooO0oO.onResume if Flags.notifyOnClose is on
     * and the overlay is not yet closed. In every other case the overlay closes immediately.
     */
    public final void scheduleClose() {
        if (activity.isFinishing() && !destroyed) {
            destroyed = true;

            if (adView == null) {
                closeOverlay();
                return;
            }

            // Passes resultCode minus one, so the default code 1 gives 0 and a launch failure (4)
            // gives 3.
            adView.setTheme(this.resultCode - 1);

            synchronized (lock) {
                if (!contentReady && adView.isLoadingComplete()) {
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.notifyOnClose)) && !closed) {
                        if (overlayInfo != null && overlayInfo.OooO0oO != null) {
                            overlayInfo.OooO0oO.onResume();
                        }
                    }

                    // Kept in closeRunnable so the pending post can be identified later.
                    this.closeRunnable = this::closeOverlay;
                    final Handler handler = BrowserUtils.mainHandler;
                    handler.postDelayed(this.closeRunnable, ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags.closeDelayMs)));
                    return;
                }
            }

            closeOverlay();
        }
    }

    /**
     * Records result 3 before finishing. The teardown itself happens later, when finishing
     * lifecycle callbacks reach scheduleClose. In mode 5, both transition animations are set to 0.
     */
    public final void close() {
        resultCode = 3;
        activity.finish();
        if (overlayInfo != null && overlayInfo.OooOOOO == 5) {
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Undoes a custom full-screen view: orientation first, then the content view, then the
     * WebChromeClient callback, so the page learns it is hidden only after the layout is back.
     */
    public final void hideCustomView() {
        if (overlayInfo != null && customViewShown) {
            applyOrientation(overlayInfo.OooOOO);
        }

        if (customViewContainer != null) {
            activity.setContentView(layout);
            layoutAttached = true;
            customViewContainer.removeAllViews();
            customViewContainer = null;
        }

        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        customViewShown = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 12345) {
            if (this.activity == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }

            OverlayActivity activityHolder;
            if (this.overlayInfo.OooOOOO == 5) {
                activityHolder = this;
            } else {
                activityHolder = null;
            }
            ActivityScope scope = new ActivityScope(this.activity, activityHolder, null, null);

            try {
                this.overlayInfo.OooOoO.handlePermissionResult(permissions, grantResults, ObjectWrapper.wrap(scope));
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!layoutAttached) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        wasRecreated = savedInstanceState != null && savedInstanceState.getBoolean(StringDecryptor.decrypt(""), false);

        try {
            // Parsing failure surfaces as a null parcel and is turned into a LaunchException
            // handled below.
            this.overlayInfo = AdOverlayInfoParcel.OooO0OO(this.activity.getIntent());
            if (this.overlayInfo == null) {
                throw new LaunchException(StringDecryptor.decrypt(""));
            } else if (this.overlayInfo.OooOoOO) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.activity.setShowWhenLocked(true);
                } else {
                    this.activity.getWindow().addFlags(0x00080000);
                }
            }

            // For example, a minorVersion of 7600000 starts the overlay with resultCode 4, while
            // 7500000 keeps 1.
            if (this.overlayInfo.OooOOo0.minorVersion > 7500000) {
                this.resultCode = 4;
            }

            if (this.activity.getIntent() != null) {
                this.isNewLaunch = this.activity.getIntent().getBooleanExtra(StringDecryptor.decrypt(""), true);
            }

            // With options, transparency comes from options.allowCookies, and
            // BlurredBackgroundTask runs only when transparent, the mode isn't 5 and timeoutMs
            // isn't -1. Without options, only mode 5 is transparent. Example: allowCookies true,
            // mode 3, timeoutMs 0 makes the overlay transparent and starts the task.
            Options options = this.overlayInfo.OooOOoo_2;
            if (options != null) {
                this.transparent = options.allowCookies;
                if (this.transparent && this.overlayInfo.OooOOOO != 5 && options.timeoutMs != -1) {
                    new BlurredBackgroundTask(this).execute();
                }
            } else {
                if (this.overlayInfo.OooOOOO == 5) {
                    this.transparent = true;
                    if (this.overlayInfo.OooOOOO != 5 && options.timeoutMs != -1) {
                        new BlurredBackgroundTask(this).execute();
                    }
                } else {
                    this.transparent = false;
                }
            }

            // Skipped when recreated from saved state, so these notifications fire once per launch
            // rather than on every configuration change.
            if (savedInstanceState == null) {
                if (this.isNewLaunch) {
                    DelayedSender sender = this.overlayInfo.OooOo;
                    if (sender != null) {
                        // Cancels the sender's pending timeout under the sender's own monitor;
                        // cancel(true) may interrupt it if running.
                        synchronized (sender) {
                            ScheduledFuture<?> future = sender.timeoutFuture;
                            if (future != null) {
                                future.cancel(true);
                            }
                        }
                    }
                    if (this.overlayInfo.OooO0oO != null) {
                        this.overlayInfo.OooO0oO.onStart();
                    }
                }

                // Mode 1 skips these two callbacks; every other mode calls OooO0o.onReady and
                // OooOoO0.onClose.
                if (this.overlayInfo.OooOOOO != 1) {
                    if (this.overlayInfo.OooO0o != null) {
                        this.overlayInfo.OooO0o.onReady();
                    }
                    if (this.overlayInfo.OooOoO0 != null) {
                        this.overlayInfo.OooOoO0.onClose();
                    }
                }
            }

            this.layout = new AdOverlayView(this.activity, this.overlayInfo.OooOOo, this.overlayInfo.OooOOo0.versionName, this.overlayInfo.OooOo0o);
            this.layout.setId(1000);
            AppContainer.INSTANCE.themeProvider.applyCutoutMode(this.activity);

            // Modes 1 and 5 reuse the source view, mode 2 reuses it and records a placeholder to
            // return it later, and mode 3 builds a new web view; any other value fails the launch.
            switch (this.overlayInfo.OooOOOO) {
                case 1:
                    setUpContent(false);
                    return;
                case 2:
                    placeholder = new ViewSwapper(this.overlayInfo.OooO0oo);
                    setUpContent(false);
                    return;
                case 3:
                    setUpContent(true);
                    return;
                case 5:
                    setUpContent(false);
                    return;
                default:
                    throw new LaunchException(StringDecryptor.decrypt(""));
            }
        } catch (LaunchException e) {
            Logger3.warn(e.getMessage());
            this.resultCode = 4;
            this.activity.finish();
        }
    }

    /**
     * Does nothing only when all four checks hold: targetSdkVersion within [minTargetSdk,
     * maxTargetSdk] and the device SDK within [minSdkInt, maxSdkInt]. With both ranges 26..26,
     * target 26 on device 26 skips, while device 27 applies the orientation. Errors are reported
     * to appState, not rethrown.
     */
    public final void applyOrientation(int requestedOrientation) {
        if (activity.getApplicationInfo().targetSdkVersion >= ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags.minTargetSdk))
                && activity.getApplicationInfo().targetSdkVersion <= ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags.maxTargetSdk))
                && Build.VERSION.SDK_INT >= ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags.minSdkInt))
                && Build.VERSION.SDK_INT <= ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags.maxSdkInt))) {
            return;
        }

        try {
            activity.setRequestedOrientation(requestedOrientation);
        } catch (final Throwable e) {
            final String text = StringDecryptor.decrypt("");
            AppContainer.INSTANCE.appState.reportError(e, text);
        }
    }

    @Override
    public final boolean consumeBackPress() {
        resultCode = 1;
        if (adView == null) {
            return true;
        }

        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.backNavigates))) {
            if (adView.canGoBack()) {
                adView.goBack();
                return false;
            }
        }

        boolean canClose = adView.isInteractive();
        if (!canClose) {
            adView.onEventWithParams(StringDecryptor.decrypt(""), Collections.emptyMap());
        }

        return canClose;
    }

    @Override
    public final void onBackPressed() {
        resultCode = 1;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The argument is true only for mode 3, where a new web view is created and loaded; false
     * reuses OooO0oo. Throws LaunchException on a missing window, a failed creation or no content
     * to load.
     */
    public final void setUpContent(boolean onCreate) throws LaunchException {
        if (!layoutAttached) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        final Window window = activity.getWindow();
        if (window == null) {
            throw new LaunchException(StringDecryptor.decrypt(""));
        }

        BrowserWebView sourceView = overlayInfo.OooO0oo;
        ScrollTarget sourceTarget;
        if (sourceView != null) {
            sourceTarget = sourceView.getAdNavigator();
        } else {
            sourceTarget = null;
        }

        // Interstitial mode is read from the source view's navigator; without a source view it is
        // false.
        boolean interstitial;
        if (sourceTarget != null && ((ScrollController) sourceTarget).isInterstitialMode()) {
            interstitial = true;
        } else {
            interstitial = false;
        }

        // Example: requested orientation 6 with configuration orientation 1 gives true, 7 with 2
        // gives true, and any other pair gives false.
        orientationMatched = false;
        if (interstitial) {
            int requestedOrientation = overlayInfo.OooOOO;
            if (requestedOrientation == 6) {
                orientationMatched = activity.getResources().getConfiguration().orientation == 1;
            } else {
                orientationMatched = requestedOrientation == 7 && activity.getResources().getConfiguration().orientation == 2;
            }
        }

        final String text = StringDecryptor.decrypt("");
        Logger3.debug(text + orientationMatched);
        applyOrientation(overlayInfo.OooOOO);

        {
            // The same value is passed as flags and mask, so only that bit is set and the others
            // are left unchanged.
            window.setFlags(0x01000000, 0x01000000);
            final String message = StringDecryptor.decrypt("");
            Logger3.debug(message);
        }

        this.layout.setBackgroundColor(!this.transparent ? Color.BLACK : TRANSPARENT_COLOR);
        activity.setContentView(layout);
        this.layoutAttached = true;

        // The new view inherits the source view's ResultState, base URL and session when a source
        // exists; any factory exception is logged and rethrown as a LaunchException, failing the
        // launch.
        if (onCreate) {
            try {
                BrowserWebView browserWebView = overlayInfo.OooO0oo;
                ResultState budget = null;
                String url = null;
                if (browserWebView != null) {
                    budget = browserWebView.getResultState();
                }
                if (overlayInfo.OooO0oo != null) {
                    url = overlayInfo.OooO0oo.getBaseUrl();
                }
                this.adView = AppContainer.INSTANCE.webViewFactory.createWebView(
                        activity,
                        budget,
                        url,
                        true,
                        interstitial,
                        null,
                        null,
                        overlayInfo.OooOOo0,
                        null,
                        null,
                        overlayInfo.OooO0oo != null ? overlayInfo.OooO0oo.getSession() : null,
                        new DiagnosticsWriter(),
                        null,
                        null,
                        null,
                        null
                );
            } catch (Exception e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
                throw new LaunchException(StringDecryptor.decrypt(""), e);
            }

            // The new view's navigator receives the parcel's listeners and the source navigator's
            // overlayController; LaunchStatusListener is then installed as its loadCallback.
            ScrollTarget webViewTarget = ((WebViewWrapper) adView).getAdNavigator();
            BundleListener bundleListener = this.overlayInfo.OooOo00;
            MessageListener messageListener = this.overlayInfo.OooO_4;
            LaunchCallback launchCallback = this.overlayInfo.OooOOO0;
            BrowserWebView browserWebView2 = this.overlayInfo.OooO0oo;
            AnalyticsTracker overlayController = null;
            if (browserWebView2 != null) {
                ScrollController sourceClient = (ScrollController) this.overlayInfo.OooO0oo.getAdNavigator();
                overlayController = sourceClient.overlayController;
            }

            ((ScrollController) webViewTarget).configure(null, bundleListener, null, messageListener, launchCallback, true, null, overlayController, null, null, null, null, null, null, null, null, null, null, null);

            ScrollTarget newScrollTarget = adView.getAdNavigator();
            LaunchStatusListener statusListener = new LaunchStatusListener(this);
            ((ScrollController) newScrollTarget).loadCallback = statusListener;
            // A URL in OooOOOo takes priority; otherwise OooOO0o is loaded as data with OooOO0 as
            // the base URL, and with neither the launch fails.
            if (overlayInfo.OooOOOo != null) {
                adView.loadUrl(overlayInfo.OooOOOo);
            } else {
                if (overlayInfo.OooOO0o == null) {
                    throw new LaunchException(StringDecryptor.decrypt(""));
                }
                adView.loadDataWithBaseURL(
                        overlayInfo.OooOO0,
                        overlayInfo.OooOO0o,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        null
                );
            }

            // Registers this overlay as pending on the source view.
            if (overlayInfo.OooO0oo != null) {
                overlayInfo.OooO0oo.setPendingOverlay(this);
            }
        } else {
            // Reuse path: the source view now runs with this activity as its context until
            // closeOverlay switches it back.
            this.adView = overlayInfo.OooO0oo;
            this.adView.setContext(activity);
        }
        // In the OooOoOO case the overlay web view refuses third-party cookies.
        if (overlayInfo.OooOoOO) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(adView.getWebView(), false);
        }

        adView.setOverlayController(this);

        BrowserWebView browserWebView3 = overlayInfo.OooO0oo;
        if (browserWebView3 != null) {
            AdSession3 session = browserWebView3.getAdSettings();
            AdOverlayView layout = this.layout;
            if (session != null && layout != null) {
                ((AdSessionBridge) AppContainer.INSTANCE.listeners).trackView(session, layout);
            }
        }

        // Mode 5 leaves the web view out of the layout; other modes first detach it from any
        // current parent, because addView fails on a view that already has one.
        if (overlayInfo.OooOOOO != 5) {
            ViewParent parent = adView.getView().getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView.getView());
            }

            if (transparent) {
                adView.setTransparentBackground();
            }

            // Toolbar layout, used on API 24 and above with OooOoOO: both views get generated ids
            // because the RelativeLayout BELOW rule places the web view by the toolbar's id.
            if (overlayInfo.OooOoOO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Activity context = activity;
                toolbar = new Toolbar(context);
                toolbar.setId(View.generateViewId());
                adView.getView().setId(View.generateViewId());
                toolbar.setBackgroundColor(Color.DKGRAY);
                toolbar.setVisibility(View.VISIBLE);

                Drawable icon = AppContainer.INSTANCE.appState.getResources().getDrawable(2131165274);
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationOnClickListener(navigationClickListener);
                toolbar.setTitleMarginStart(0);

                RelativeLayout.LayoutParams layoutConfig = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutConfig.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layout.addView(toolbar, layoutConfig);

                RelativeLayout.LayoutParams layoutConfig2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutConfig2.addRule(RelativeLayout.BELOW, toolbar.getId());
                layoutConfig2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layout.addView(adView.getView(), layoutConfig2);
            } else {
                // Without a toolbar, the web view fills the overlay layout (-1 is MATCH_PARENT for
                // both sizes).
                layout.addView(adView.getView(), -1, -1);
            }
        }

        // Only a reused view whose orientation didn't match gets resumeBridge; a freshly created
        // view is skipped.
        if (!onCreate && !orientationMatched) {
            adView.resumeBridge();
        }

        // Modes other than 5 get a close button, re-evaluated as secure when the view blocks
        // touches. Mode 5 instead hands an ActivityScope built with OooOo0 and OooOo0O to
        // registerMessenger; a RemoteException there becomes a LaunchException, so onCreate
        // finishes the activity.
        if (overlayInfo.OooOOOO != 5) {
            showCloseButton(interstitial);
            if (adView.isTouchBlocked()) {
                updateCloseButton(interstitial, true);
            }
        } else {
            if (this.activity == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }

            ActivityScope scope = new ActivityScope(this.activity, this, this.overlayInfo.OooOo0, this.overlayInfo.OooOo0O);

            try {
                registerMessenger(scope);
            } catch (LaunchException | RemoteException e) {
                throw new LaunchException(e.getMessage(), e);
            }
        }
    }

    /**
     * Chooses between immersive and non-immersive window modes. Immersive mode is dropped for a
     * transparent overlay without JavaScript unless Flags.immersiveWhenTransparent is on, and for
     * a multi-window layout unless Flags.immersiveMode is on. Otherwise debugMode selects the
     * stronger variant. Example: transparent, allowJavaScript false, flag off gives non-immersive.
     */
    public final void updateSystemUi(Configuration newConfig) {
        boolean useImmersive = true;
        boolean shouldHideActionBar = false;

        final Options options = overlayInfo != null ? overlayInfo.OooOOoo_2 : null;
        final boolean jsEnabled = options != null && options.allowJavaScript;

        final boolean changed = AppContainer.INSTANCE.themeProvider.isMultiWindowLayout(activity, newConfig);
        if (transparent && !jsEnabled && !((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.immersiveWhenTransparent))) {
            useImmersive = false;
        } else if (changed && !((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.immersiveMode))) {
            useImmersive = false;
        } else if (overlayInfo != null && overlayInfo.OooOOoo_2 != null && overlayInfo.OooOOoo_2.debugMode) {
            shouldHideActionBar = true;
        }

        final Window window = activity.getWindow();
        // With Flags.useSystemUiFlags on, only decor view visibility is set (5894 or 5380 when
        // immersive, 256 otherwise) and the window flags below are left alone.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.useSystemUiFlags))) {
            final View decorView = window.getDecorView();
            if (useImmersive) {
                final int immersiveStackValue;
                if (shouldHideActionBar) {
                    immersiveStackValue = 5894;
                } else {
                    immersiveStackValue = 5380;
                }
                decorView.setSystemUiVisibility(immersiveStackValue);
            } else {
                decorView.setSystemUiVisibility(256);
            }
            return;
        }

        // Otherwise the window flags 1024 and 2048 are toggled in opposite directions, and decor
        // visibility 4098 is set only for the stronger immersive variant.
        if (useImmersive) {
            window.addFlags(1024);
            window.clearFlags(2048);

            if (shouldHideActionBar) {
                window.getDecorView().setSystemUiVisibility(4098);
            }

            return;
        }

        window.addFlags(2048);
        window.clearFlags(1024);
    }

    @Override
    public final void setRemoteListener(IObjectWrapper newConfig) {
        Configuration newConfig2 = (Configuration) ObjectWrapper.unwrap(newConfig);
        updateSystemUi(newConfig2);
    }

    @Override
    public final void onSaveInstanceState(Bundle saveInstanceState) {
        saveInstanceState.putBoolean(StringDecryptor.decrypt(""), wasRecreated);
    }

    @Override
    public final void onUserLeaveHint() {
        this.layoutAttached = true;
    }

    /**
     * Skipped in the OooOoOO case. Example: padding 10 with Flags.closeButtonLeft or interstitial
     * mode gives paddingLeft 10, paddingRight 0 and paddingBottom 10, with the button aligned top
     * right; otherwise right padding 10, aligned top left. Visibility is set before the button is
     * added to the layout.
     */
    public final void showCloseButton(boolean isInterstitialMode) {
        if (this.overlayInfo.OooOoOO) {
            return;
        }

        final int padding = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags.closeButtonPadding));
        final boolean useLeftPadding = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.closeButtonLeft)) || isInterstitialMode;
        CloseButtonInsets insets = new CloseButtonInsets();
        insets.size = 50;
        insets.paddingLeft = useLeftPadding ? padding : 0;
        insets.paddingRight = useLeftPadding ? 0 : padding;
        insets.paddingBottom = padding;
        closeButton = new CloseButtonView(activity, insets, this);
        RelativeLayout.LayoutParams layoutConfig = new RelativeLayout.LayoutParams(-2, -2);
        layoutConfig.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutConfig.addRule(useLeftPadding ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);

        updateCloseButton(isInterstitialMode, overlayInfo.OooOO0O);
        layout.addView(closeButton, layoutConfig);
    }

    /**
     * Requires OooOoO; without it the launch fails with a LaunchException instead of prompting.
     */
    public final void registerMessenger(ActivityHolder holder) throws LaunchException, RemoteException {
        if (overlayInfo != null && overlayInfo.OooOoO != null) {
            overlayInfo.OooOoO.promptPermission(ObjectWrapper.wrap(holder));

        } else {
            throw new LaunchException(StringDecryptor.decrypt(""));
        }
    }

    /**
     * secureClose needs both Flags.closeButtonAllowed and options.secureMode, and hideOnError
     * needs both Flags.closeButtonOnError and options.retryOnError. The button is hidden when
     * hideOnError is true, or when secureMode is requested but secureClose is false. Example:
     * secureMode requested with the flag off hides the button.
     */
    public final void updateCloseButton(boolean interstitialMode, boolean secureMode) {
        final boolean secureClose;
        final boolean hideOnError;

        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.closeButtonAllowed)) || overlayInfo == null || overlayInfo.OooOOoo_2 == null || !overlayInfo.OooOOoo_2.secureMode) {
            secureClose = false;
        } else {
            secureClose = true;
        }

        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags.closeButtonOnError)) || overlayInfo == null || overlayInfo.OooOOoo_2 == null || !overlayInfo.OooOOoo_2.retryOnError) {
            hideOnError = false;
        } else {
            hideOnError = true;
        }

        // Only an interstitial, secure, allowed close with no error hiding sends a JSON event to
        // the web view; JSON failures are logged.
        if (interstitialMode && secureMode && secureClose && !hideOnError) {
            EventListener7 eventListener = adView;
            String reason = StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("");
            try {
                JSONObject obj = new JSONObject().put(StringDecryptor.decrypt(""), message).put(StringDecryptor.decrypt(""), reason);
                if (eventListener != null) {
                    eventListener.onEvent(StringDecryptor.decrypt(""), obj);
                }
            } catch (JSONException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }

        if (this.closeButton != null) {
            final boolean hideDueToEditTexts = (hideOnError || (secureMode && !secureClose));
            if (hideDueToEditTexts) {
                this.closeButton.closeButton.setVisibility(View.GONE);
                // When close animations are enabled (Flags.closeAnimationMs above 0), any running
                // animation is cancelled so the hidden button stays hidden.
                if (((Integer) ParcelHolder.instance.parcelHelpers.get(Flags.closeAnimationMs)) > 0) {
                    this.closeButton.closeButton.animate().cancel();
                    this.closeButton.closeButton.clearAnimation();
                }
            } else {
                this.closeButton.closeButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
