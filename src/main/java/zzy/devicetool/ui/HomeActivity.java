/*
 * Runs the splash screen that either asks for consent or starts the ad SDKs, shows an app-open ad,
 * and then moves on to NewMainActivity. initData is the entry point: it shows a ProtocolDialog
 * whose listener is a HomeActivityProtocolHost, or it calls init and then loadAd. loadAd makes a
 * weighted random choice between the TTAdNative splash path (loadCsjOpenAd) and the MobileAds
 * open-ad path (loadAdmodAd). The MobileAds path arms a 6000 ms timeout on a static Handler, and
 * that timeout falls back to the splash path. The static timeOuted flag and the isSkipClick field
 * stop the fallback, and the onStart jump, from running twice.
 */
package zzy.devicetool.ui;

import app.ui.helper.util.UiHelper;
import app.ads.core.AdEventCallback;
import app.ads.core.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import app.ads.core.ExtendedAdResponse;
import app.callbacks.ResultCallback;
import app.callbacks.Token;
import ads.banner.internal.ResultTask4;
import ads.banner.internal.ServiceApi;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AdRequestBuilder;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ConfigSnapshot;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ServiceFactory;
import ads.loader.AdLoader;
import ads.loader.LoadAdTask;
import app.core.internal.ExecutorHolder;
import app.core.internal.AdapterLoader;
import app.core.internal.CallbackBridge;
import app.core.internal.Logger3;
import app.core.internal.FlagDefaults;
import app.core.internal.PrefValue;
import app.core.internal.Flags3;

import common.util.ParcelUtils;

import app.listeners.StringDecryptor;
import app.callback.TaskListener;
import devtool.core.ads.config.ConfigKeys;
import devtool.core.ads.config.ProviderConfig;
import app.ui.actions.AdOpenCallback;
import app.ui.actions.dialog.ProtocolDeclineClick;
import app.ui.actions.dialog.ProtocolDialog;
import app.ui.actions.dialog.ProtocolAgreeClick;
import app.ads2.AppUtils;
import app.ads2.PrivacyLinkSpan;
import app.ads2.JsonPayload;
import app.ads2.AdSdkCallback;
import app.ads2.PrefsFlags;
import app.ads2.ActivityTracker;
import app.ads2.DeviceInfo;
import app.ads2.SplashAdCallback;
import app.ads2.AdNativeHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import zzy.devicetool.Application;
import zzy.devicetool.base.BaseActivity;

public class HomeActivity extends BaseActivity  {
    /**
     * Becomes true after the first onStart of the splash TaskListener, so any later onStart no
     * longer calls jumpToMain.
     */
    private boolean isSkipClick = false;
    /**
     * Static and replaced by every loadAdmodAd call; onAdFailedToLoad uses it to drop the pending
     * timeout message.
     */
    private static Handler mOpenAdLoadHandler;
    /**
     * Delay in milliseconds before the pending WHAT_TIMEOUT message fires and the splash fallback
     * starts.
     */
    private static final long TIMEOUT = 6000L;
    private static final int WHAT_TIMEOUT = 3;
    /**
     * Static, so it is shared across instances and reset to false at the start of each
     * loadAdmodAd. It is true once the timeout has fired, and after that a failed load no longer
     * starts a second fallback.
     */
    private static boolean timeOuted = false;

    public ProtocolDialog userProtocolTipDialog = null;

    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;

    private AdView mAdView;

    /**
     * Holds the open ad once it has loaded; while it is non-null, loadAd skips the random draw and
     * calls loadAdmodAd directly.
     */
    public AdLoader admobOpenAds = null;

    /**
     * Must run before loadAd. TTAdSdk is initialized only while the static JsonPayload.enabled is
     * false, so once per process, but MobileAds is configured and initialized on every call.
     */
    public final void init(){
        PrefsFlags.initPrefs();
        if(!JsonPayload.enabled) {
            String data = StringDecryptor.hello("");
            if (PrefsFlags.enabled) {
                data = StringDecryptor.hello("");
            }
            String appId = ConfigKeys.APP_ID;
            DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderA.VALUE);
            TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .appName(getResources().getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(false)
                        .supportMultiProcess(false)
                        .data(JsonPayload.buildJsonPayload(data))
                        .build());

            TTAdSdk.start(new AdSdkCallback());
            // Set after start so that later init calls, for example from another HomeActivity
            // instance, skip TTAdSdk setup.
            JsonPayload.enabled = true;
        }

        ArrayList<String> testDevices = new ArrayList<>();
        RequestConfiguration.PersonalizationState masterConfig =
                ((RequestConfiguration.PersonalizationState) null).defaultState;
        String deviceId = StringDecryptor.hello("");
        // The list always holds exactly one device id, so testDevices ends up with that single
        // entry.
        List<String> testDeviceIds = Arrays.asList(new String[]{deviceId});
        testDevices.clear();
        if (testDeviceIds != null) {
            testDevices.addAll(testDeviceIds);
        }
        RequestConfiguration configuration =
                new RequestConfiguration(-1, -1, null, testDevices, masterConfig);
        MobileAds.setRequestConfiguration(configuration);

        // The initialization callback only logs the status and triggers no loading.
        MobileAds.initialize(this, new ResultCallback() {
            @Override
            public void onResult(Token initializationStatus) {
                Log.i(StringDecryptor.hello(""), StringDecryptor.hello("") + initializationStatus.toString());
            }
        });
    }


    /**
     * Opens NewMainActivity through the ActivityTracker singleton with a null bundle; the
     * splash-path listener, a failed open-ad load and loadYlhAd all end here.
     */
    public final void jumpToMain() {
        ArrayList<Activity> list = ActivityTracker.activityStack;
        ActivityTracker tracker = ActivityTracker.SingletonHolder.INSTANCE;
        Bundle bundle = null;
        tracker.launchActivity(NewMainActivity.class, bundle, true);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initParms(Bundle bundle, Bundle parmsbundle) {
        isLoadAd = false;
        isRequestPermission = false;
        // Lays content out behind a transparent status bar so the splash fills the whole screen.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * For providers other than B and C, with no open ad yet, sw is the chance of taking the splash
     * path: 0.1 by default, 0.9 when the locale matches, and 0.5 when it matches but requests are
     * blocked. For example, with a matching locale and no block, a draw of 0.42 is below 0.9 and
     * picks loadCsjOpenAd, while 0.95 falls through to loadAdmodAd. Providers B and C always reach
     * loadAdmodAd.
     */
    public final void loadAd() {
        if (!DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderB.VALUE) && !DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderC.VALUE) && admobOpenAds == null) {
            double sw = 0.1;
            if (DeviceInfo.isLocaleMatch()) {
                sw = 0.9;
                if (AppUtils.isRequestBlocked()) {
                    sw = 0.5;
                }
            }
            if (Math.random() < sw) {
                loadCsjOpenAd();
                return;
            }
        }
        loadAdmodAd();
    }

    private void loadAdmodAd() {
        // loading AppOpen Ads
        timeOuted = false;
        // Bound to the calling thread's looper, which checkMainThread further down requires to be
        // the main thread.
        mOpenAdLoadHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == WHAT_TIMEOUT) {
                    // Ignores a repeated WHAT_TIMEOUT so the splash fallback starts only once per
                    // load attempt.
                    if(timeOuted) return;
                    timeOuted = true;
                    Log.d(StringDecryptor.hello(""), StringDecryptor.hello(""));
                    loadCsjOpenAd();
                }
            }
        };
        // Only onAdFailedToLoad removes this message; if no failure arrives within 6000 ms,
        // handleMessage starts the splash load.
        mOpenAdLoadHandler.sendEmptyMessageDelayed(WHAT_TIMEOUT, TIMEOUT);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        String appId = ConfigKeys.APP_ID;
        String adId = ConfigKeys.ADMOB_OPEN_ID;
        // Providers B and C use CSJ_OPEN_ID as the ad unit id instead of ADMOB_OPEN_ID.
        if(DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderC.VALUE) || DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderB.VALUE)) {
            adId = ConfigKeys.CSJ_OPEN_ID;
        }
        AdLoader.LoadCallback loadCallback = new AdLoader.LoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AdLoader object) {
                // Keeps the ad in admobOpenAds, attaches a content listener hosted by this
                // activity, and shows the ad over it at once.
                AdLoader appOpenAd = object;
                admobOpenAds = appOpenAd;
                appOpenAd.setContentListener(new AdOpenCallback(new HomeActivityAdHost(HomeActivity.this)));
                appOpenAd.show(HomeActivity.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull ExtendedAdResponse extendedAdResponse) {
                // Before the timeout, this cancels the pending message and starts the splash
                // fallback; after the timeout, the fallback has already run. In both cases
                // jumpToMain follows immediately.
                if(!timeOuted) {
                    mOpenAdLoadHandler.removeMessages(WHAT_TIMEOUT);
                    loadCsjOpenAd();
                }
              jumpToMain();
            }
        };

        // The activity, ad id and request must be non-null, and the call must be on the main
        // thread, before any loading starts.
        ParcelUtils.checkNotNull(this, StringDecryptor.hello(""));
        ParcelUtils.checkNotNull(adId, StringDecryptor.hello(""));
        ParcelUtils.checkNotNull(request, StringDecryptor.hello(""));
        ParcelUtils.checkMainThread(StringDecryptor.hello(""));

        // Flags3 is initialized before flagValue and the flag defaults are read below.
        Flags3.initFlags(this);

        // Only when both flags are true does the load run on the single executor through
        // LoadAdTask and return early; otherwise it proceeds synchronously on this thread.
        if ((Boolean) FlagDefaults.loggingFlag.getValue()) {
            PrefValue flagValue = Flags3.flagValue;
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flagValue)) {
                ExecutorHolder.singleExecutor.execute(new LoadAdTask(this, adId, request, loadCallback));
                return;
            }
        }
        ConfigSnapshot config = request.requestData;
        AdapterLoader adapterLoader = new AdapterLoader();
        AdRequestBuilder parcelBuilder = AdRequestBuilder.INSTANCE;

        try {
            AdSizeParcel adSize = AdSizeParcel.createOutOfPage();
            ServiceFactory factory = AnalyticsSession.INSTANCE.sessionManager;
            // If this yields null, loadCallback is never attached, so only the pending
            // WHAT_TIMEOUT message moves the screen on.
            ServiceApi serviceApi = (ServiceApi) new ResultTask4(factory, this, adSize, adId, adapterLoader)
                    .loadWithFallback(this, false);
            if (serviceApi != null) {
                // The callback bridge is attached before the request is sent, so the load result
                // reaches loadCallback.
                serviceApi.attachView(new CallbackBridge(loadCallback, adId));
                serviceApi.canBind(parcelBuilder.buildRequest(this, config));
            }
        } catch (RemoteException remoteException) {
            Logger3.warnWithCaller(StringDecryptor.hello(""), remoteException);
        }
    }

    /**
     * mAdView is assigned only in initAdmobBanner, which must run before this method.
     */
    private void loadBannerAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        mAdView.loadAd(request);
    }

    /**
     * Both outcomes of the splash listener lead to the main screen: onStart calls jumpToMain once,
     * and cancel goes through loadYlhAd, which also calls jumpToMain.
     */
    private void loadCsjOpenAd() {
        FrameLayout container = mSplashContainer;
        TaskListener callback = new TaskListener() {
            @Override
            public void onStart() {
                if(!isSkipClick) {
                    jumpToMain();
                }
                isSkipClick = true;
            }

            @Override
            public void cancel() {
                loadYlhAd();
            }
        };
        double stop1;
        if (Math.random() <= 1.0) {
            stop1 = 1.0;
        } else{
          stop1 = 2.0;
        } if(((int)stop1) != 1) {
          Math.random();
        } else {
            new Random(System.currentTimeMillis()).nextDouble();
            Object splashRate = Application.instance.getSetting(StringDecryptor.hello(""));
            if (splashRate instanceof Double) {
                Double rate = (Double) splashRate;
                if (rate > 0)
                    rate.doubleValue();
            }
            TTAdNative adNative = AdNativeHolder.getAdNative();
            String appId = ConfigKeys.APP_ID;
            String adId = ConfigKeys.CSJ_SPLASH_ID_A;
            // The ad unit is CSJ_SPLASH_ID_A unless the provider is D, in which case
            // CSJ_SPLASH_ID_B is used; the not-A test is already implied by the D match.
            if (!DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderA.VALUE) && DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderD.VALUE)) {
                adId = ConfigKeys.CSJ_SPLASH_ID_B;
            }
            // Requests a preloaded splash with deep-link support and a 1080x1920 image size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            int timeoutMs = 6000;
            // SplashAdCallback gets the listener and the container to show the ad in; its 6000 ms
            // timeout equals TIMEOUT.
            adNative.loadSplashAd(adSlot, new SplashAdCallback(callback, container), timeoutMs);
        }
    }

    /**
     * Shows the consent dialog unless the provider is B or the stored preference flag is already
     * true; otherwise it initializes the SDKs and loads an ad. On the dialog path, neither init
     * nor loadAd runs here.
     */
    @Override
    public void initData() {
        if (!DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderB.VALUE) && !Application.instance.getSharedPreferences(StringDecryptor.hello(""), Context.MODE_PRIVATE).getBoolean(StringDecryptor.hello(""), false)) {
            userProtocolTipDialog = new ProtocolDialog(this);
            View alertDialogLayout = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
            // The minimum width is set to the screen width in pixels so the dialog spans the full
            // display.
            alertDialogLayout.setMinimumWidth(userProtocolTipDialog.context.getResources().getDisplayMetrics().widthPixels);
            userProtocolTipDialog.dialog = new Dialog(userProtocolTipDialog.context, R.style.Theme_AppCompat_Light_Dialog_Alert);
            userProtocolTipDialog.dialog.setContentView(alertDialogLayout);
            userProtocolTipDialog.declineButton = (TextView)alertDialogLayout.findViewById(R.id.tv_cancel_btn);
            userProtocolTipDialog.agreeButton = (TextView)alertDialogLayout.findViewById(R.id.tv_ok_btn);
            userProtocolTipDialog.titleView = (TextView)alertDialogLayout.findViewById(androidx.transition.R.id.content);


            // Both branches build the text the same way: a black intro, then four appended
            // segments. Each segment's start is the builder length before appending, and its end
            // is the value appendDecodedToSpannable returns. PrivacyLinkSpan indexes 0 and 1 go on
            // the first and third segments, and black colour goes on the second and fourth.
            SpannableStringBuilder ssb;
            if(DeviceInfo.isLocaleMatch()) {
                ssb = new SpannableStringBuilder();
                ssb.append(StringDecryptor.hello(""));
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start1 = ssb.length();
                ssb.length();
                int end1;
                end1 = UiHelper.appendDecodedToSpannable("", ssb);
                ssb.setSpan(new PrivacyLinkSpan(0), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start2 = ssb.length();
                int end2;
                end2 = UiHelper.appendDecodedToSpannable("", ssb);
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start3 = ssb.length();
                int end3;
                end3 = UiHelper.appendDecodedToSpannable("", ssb);

                ssb.setSpan(new PrivacyLinkSpan(1), start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start4 = ssb.length();
                int end4;
                end4 = UiHelper.appendDecodedToSpannable("", ssb);
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ssb = new SpannableStringBuilder();
                ssb.append(StringDecryptor.hello(""));
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start1 = ssb.length();
                ssb.length();
                int end1;
                end1 = UiHelper.appendDecodedToSpannable("", ssb);
                ssb.setSpan(new PrivacyLinkSpan(0), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start2 = ssb.length();
                int end2;
                end2 = UiHelper.appendDecodedToSpannable("", ssb);
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start3 = ssb.length();
                int end3;
                end3 = UiHelper.appendDecodedToSpannable("", ssb);
                ssb.setSpan(new PrivacyLinkSpan(1), start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start4 = ssb.length();
                int end4;
                end4 = UiHelper.appendDecodedToSpannable("", ssb);
                ssb.setSpan(new ForegroundColorSpan(Color.BLACK), start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            userProtocolTipDialog.titleView.setText(ssb);

            // LinkMovementMethod dispatches taps to clickable spans in the text; without it, spans
            // in the title would not react to touches.
            userProtocolTipDialog.titleView.setMovementMethod(LinkMovementMethod.getInstance());
            userProtocolTipDialog.agreeButton.setOnClickListener(new ProtocolAgreeClick(userProtocolTipDialog));
            userProtocolTipDialog.declineButton.setOnClickListener(new ProtocolDeclineClick(userProtocolTipDialog));

            // Back presses and outside taps cannot dismiss the dialog, so only the agree and
            // decline buttons close it.
            userProtocolTipDialog.dialog.setCancelable(false);
            userProtocolTipDialog.listener = new HomeActivityProtocolHost(this);
            userProtocolTipDialog.dialog.show();
        } else{
            init();
            loadAd();
        }
    }

    /**
     * Reached from the splash listener's cancel callback, and goes straight to the main screen.
     */
    private void loadYlhAd() {
        jumpToMain();
        return;
    }

    /**
     * Picks ADMOB_BANNER_ID_ALT for providers B and C and attaches a listener whose callbacks all
     * do nothing; no ad load is issued here.
     */
    public void initAdmobBanner() {
        mAdView = (AdView) findViewById(R.id.adView);
        String appId = ConfigKeys.APP_ID;
        String admBannerId = ConfigKeys.ADMOB_BANNER_ID;
        if(DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderC.VALUE) || DeviceInfo.getMetaDataString().equals(ProviderConfig.ProviderB.VALUE)) {
            admBannerId = ConfigKeys.ADMOB_BANNER_ID_ALT;
        }
        mAdView.setAdUnitId(admBannerId);
        AdEventCallback mAdListener = new AdEventCallback() {
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onAdFailedToLoad(@NonNull ExtendedAdResponse loadedAdType) {
            }
            @Override
            public void onAdImpression() {
            }
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLeftApplication() {
            }
        };
        mAdView.setAdListener(mAdListener);
    }
}
