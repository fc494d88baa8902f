/*
 * Base for the app's activities. onCreate fixes portrait orientation, colours the status bar, sets
 * the subclass layout, binds views, then calls initParms, initData and initListener in that order.
 * The banner, info and interstitial loaders call the ad SDK directly when the channel matches
 * PRIMARY or SECONDARY. Otherwise they go through AdMediator with source 1 and fall back to source
 * 2 on cancel. onResume counts resumes in a static counter and offers an interstitial on every
 * sixth one. The bCreate and bShowInterials flags make a resume skip that count.
 */
package zzy.devicetool.base;

import ads.mediation.AdMediator;

import app.listeners.StringDecryptor;
import app.callback.ActivityTaskCallback;
import app.callback.TaskListener;
import app.callback.config.ConfigKeys;
import app.callback.config.ActivityRemoteLoader;
import app.ads2.DeviceInfo;
import app.ads.util.Frame;

import zzy.devicetool.Application;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import app.ads.core.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    /**
     * Set true at the end of onCreate, after every init hook has returned, and read through
     * isRoot.
     */
    public boolean root;
    public boolean isRequestPermission = true;
    public Frame tintManager;

    /**
     * Paging state for subclasses, starting at page 1 with 10 items per page and lastId 0.
     */
    public boolean hasMore = true;
    public long lastId = 0;
    public int page = 1;
    public int count = 10;

    public boolean isLoadAd = true;
    /**
     * A subclass can set this so that the next onResume clears it and returns before the ad
     * counter moves.
     */
    public boolean bCreate = false;
    /**
     * Set when an interstitial loads or starts, so the resume that follows closing it is not
     * counted as a visit.
     */
    public boolean bShowInterials = false;
    /**
     * Static, so one count is shared by every BaseActivity instance for the life of the process.
     */
    public static int loadInsertCnt = 0;

    /**
     * Both views are hidden first. On the matching channels only the AdView is shown again, and
     * only after a successful load; otherwise the container is handed to AdMediator.
     */
    public void loadBannerAd(AdView adView, final FrameLayout adContainer) {
        adView.setVisibility (View.GONE);
        adContainer.setVisibility (View.GONE);

        if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName) || DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName)) {
            AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
            final AdRequest adRequest = bannerRequestBuilder.build();

            // The listener only toggles visibility, so a failed load leaves the AdView hidden with
            // no retry.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    if (adView != null)
                        adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    if (adView != null)
                        adView.setVisibility (View.VISIBLE);
                }
            });
            adView.loadAd(adRequest);
        } else {
            // Source 1 is tried first. Its cancel asks for source 2 with a null listener, so the
            // chain stops after two attempts.
            AdMediator.loadBanner(1, adContainer, new TaskListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void cancel() {
                    if (adContainer == null)
                        return;
                    AdMediator.loadBanner(2, adContainer, null);
                }
            });
        }
    }

    /**
     * Shows an info ad with probability 0.5. nextDouble gives a value in [0,1), and the method
     * returns before touching any view when that value exceeds 0.5. For example, 0.73 returns and
     * 0.31 goes on.
     */
    public void loadInfo(AdView adView, FrameLayout adContainer) {
        double infoAdRatio = 0.5;
        double ratio;
        // Seeded with the current millisecond, so two calls in the same millisecond draw the same
        // value.
        Random random = new Random(System.currentTimeMillis());
        ratio = random.nextDouble();

        // The configured ratio is read, but the fixed ratio is used.
        Object setting  = Application.instance.getSetting (StringDecryptor.decrypt(""));
        if (setting instanceof Double) {
            Double configuredRatio = (Double) setting;
            if (configuredRatio > 0)
                configuredRatio.doubleValue ();
        }

        // Returning here leaves both views as they were.
        if (ratio > infoAdRatio)
            return;

        adView.setVisibility (View.GONE);
        adContainer.setVisibility (View.GONE);

        if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName) || DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName)) {
            AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
            final AdRequest adRequest = bannerRequestBuilder.build();

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    if (adView != null)
                        adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    if (adView != null)
                        adView.setVisibility (View.VISIBLE);
                }
            });
            adView.loadAd(adRequest);
        } else {
            // The same two-step fallback as the banner path, with info ads instead of banners.
            AdMediator.loadInfoAd(1, adContainer, new TaskListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void cancel() {
                    if (adContainer == null)
                        return;
                    AdMediator.loadInfoAd(2, adContainer, null);
                }
            });
        }
    }

    /**
     * Shows an interstitial with probability p. p is infoAdRatio if that is positive, else the
     * setting if it is a positive Double, else 0.5. Example: with argument 0.4, a draw of 0.35
     * loads because 0.35 <= 0.4. With argument 0 and a setting of 0.8, a draw of 0.6 also loads.
     */
    public void loadInsertAd(final double infoAdRatio) {
        double defaultRatio = 0.5;
        double value;
        double ratio;
        Random random = new Random(System.currentTimeMillis());
        ratio = random.nextDouble();
        Object setting  = Application.instance.getSetting (StringDecryptor.decrypt(""));
        if (setting instanceof Double) {
            value = ((Double) setting).doubleValue ();
            if (value > 0)
                defaultRatio = value;
        }

        // A positive argument takes precedence over the configured ratio.
        if (ratio > (infoAdRatio > 0 ? infoAdRatio : defaultRatio))
            return;

        if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName) || DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName)) {
            AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
            final AdRequest adRequest = bannerRequestBuilder.build();

            InterstitialAd.load(this, ConfigKeys.getKey(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAd.setFullScreenContentCallback(new ActivityTaskCallback(this));
                    BaseActivity activity = BaseActivity.this;
                    // The flag is set before show so that onResume skips the resume that follows
                    // closing the ad.
                    activity.bShowInterials = true;
                    interstitialAd.show(activity);
                }

                // A failed load is ignored here; no other source is tried on this path.
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                }
            });
        } else {
            // The ratio is also passed to AdMediator. The onStart of either attempt marks
            // bShowInterials, so the resume after the ad does not count.
            AdMediator.loadInterstitial(this, infoAdRatio, 1, new TaskListener() {
                @Override
                public void onStart() {
                    bShowInterials = true;
                }

                @Override
                public void cancel() {
                    AdMediator.loadInterstitial(BaseActivity.this, infoAdRatio, 2, new TaskListener() {
                        @Override
                        public void onStart() {
                            bShowInterials = true;
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            });
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced before any layout is inflated.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // setStatusBarColor only takes effect once translucent status is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        int statusColor = ContextCompat.getColor (this, 2131034212);
        Window window = this.getWindow ();
        ViewGroup contentView = (ViewGroup) this.findViewById (android.R.id.content);
        window.clearFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // setContentView has not run yet, so the content frame may have no child; the null check
        // covers that case.
        View mChildView = contentView.getChildAt (0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows (mChildView, true);
        }
        // initContentView runs before any other subclass hook, so it must return a usable layout
        // id without depending on later setup.
        setContentView (initContentView ());
        // Binding against the decor view lets Butter Knife find views anywhere in the window; it
        // needs setContentView to have run first.
        ButterKnife.bind (this, getWindow ().getDecorView ());

        this.mContext = this;
        // getExtras returns null when the intent carries no extras, so initParms must accept a
        // null bundle.
        initParms(getIntent ().getExtras(), savedInstanceState);

        initData();
        initListener();

        // If any init hook throws, root stays false.
        this.setRoot (true);
    }

    private void getAppPermissions() {

    }

    /**
     * Adjusts a notification to the current ringer mode. Silent drops the sound. Vibrate keeps
     * only vibration when alarmDetails matches. Normal picks vibration and/or the default sound
     * from the two detail strings. Paths that return early keep the vibrate pattern.
     */
    private Notification setAlarmParams(Context context, Notification notification, String alarmDetails1, String alarmDetails) {
        AudioManager nAudiomanager = (AudioManager) context.getSystemService(StringDecryptor.decrypt(""));
        int m_parse_mode = nAudiomanager.getRingerMode();

        switch (m_parse_mode) {
            case AudioManager.RINGER_MODE_SILENT:
                notification.sound = null;
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                if (alarmDetails.equals(StringDecryptor.decrypt(""))) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.sound = null;
                    return notification;
                }
                notification.sound = null;
                break;

            case AudioManager.RINGER_MODE_NORMAL:
                if (alarmDetails1.equals(StringDecryptor.decrypt("")) && alarmDetails.equals(StringDecryptor.decrypt(""))) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
                    return notification;
                }
                if (alarmDetails1.equals(StringDecryptor.decrypt("")) && alarmDetails.equals(StringDecryptor.decrypt(""))) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.sound = null;
                    return notification;
                }
                if (alarmDetails1.equals(StringDecryptor.decrypt("")) && alarmDetails.equals(StringDecryptor.decrypt(""))) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                } else {
                    notification.sound = null;
                }
                break;
            // Unknown ringer modes return the notification unchanged.
            default:
                return notification;
        }
        // Reached from the silent case, the vibrate case that does not return, and the last normal
        // branch; each of these drops the vibrate pattern.
        notification.vibrate = null;
        return notification;
    }

    /**
     * Initialize layout.
     *
     * @return layout
     */
    public abstract int initContentView();

    /**
     * Initialize parameters.
     *
     * @param bundle data bundle
     * @param savedInstanceState savedInstanceState
     */
    public abstract void initParms(Bundle bundle, Bundle savedInstanceState);

    /**
     * initialize data
     */
    public abstract void initData();

    /**
     * initialize listener
     */
    public abstract void initListener();

    /**
     * Every counted resume where the count % 6 == 3 (3, 9, 15, …) calls loadInsertAd with 0.4, or
     * 0.2 on the low-rate channel. That call still draws its own random chance.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped resumes do not advance the shared counter.
        if (bCreate) {
            bCreate = false;
            return;
        }

        if (bShowInterials) {
            bShowInterials = false;
            return;
        }

        loadInsertCnt++;
        if (loadInsertCnt > 0 && loadInsertCnt % 6 == 3) {
            double infoAdRatio = 0.4;
            if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.LOW_AD_RATE_CHANNEL.channelName)) {
                infoAdRatio = 0.2;
            }
            loadInsertAd(infoAdRatio);
        }
    }

    public boolean isRoot() {
        return root;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
