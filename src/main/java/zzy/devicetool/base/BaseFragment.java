/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, binds views and keeps
 * the Unbinder, then calls initParms, initData and initListener in that order. The banner, info
 * and interstitial loaders use the ad SDK directly on the PRIMARY or SECONDARY channel and
 * AdMediator otherwise. The info-ad fallback is chained through BannerCancelListener and
 * FallbackCancelListener. onResume counts resumes in a static counter of its own and offers an
 * interstitial on every sixth one.
 */
package zzy.devicetool.base;

import ads.mediation.AdMediator;

import app.listeners.StringDecryptor;
import app.callback.FragmentTaskCallback;
import app.callback.TaskListener;
import app.callback.config.ConfigKeys;
import app.callback.config.ActivityRemoteLoader;
import app.ads2.DeviceInfo;

import zzy.devicetool.Application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import app.ads.core.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

public abstract class BaseFragment extends Fragment {

    /**
     * Binding layout
     */
    public Unbinder unbinder;
    /**
     * Stored from onCreateView for subclasses to inflate further views.
     */
    public LayoutInflater mInflater;
    /**
     * Holds the application context rather than the activity, so it does not tie up the host
     * activity.
     */
    public Context mContext;

    /**
     * Root of the inflated layout, and the view that Butter Knife binds against.
     */
    public View fragmentView;

    private int gridWidth, gridHeight;

    /**
     * Set when an interstitial starts showing, so the next onResume returns without counting.
     */
    public boolean bShowInterials = false;
    public boolean bCreate = false;
    /**
     * Static and separate from BaseActivity.loadInsertCnt, so fragment resumes and activity
     * resumes are counted apart.
     */
    public static int loadInsertCnt = 0;

    public BaseFragment() {
    }


    /**
     * Hides both views, then shows only the AdView after a successful SDK load on the matching
     * channels. On other channels it tries AdMediator source 1, then source 2 on cancel.
     */
    public void loadBannerAd(AdView adView, FrameLayout adContainer) {
        adView.setVisibility (View.GONE);
        adContainer.setVisibility (View.GONE);

        if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName) || DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName)) {
            AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
            final AdRequest adRequest = bannerRequestBuilder.build();

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            });
            adView.loadAd(adRequest);
        } else {
            Activity activity = getActivity();
            AdMediator.loadBanner(1, adContainer, new TaskListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void cancel() {
                    if (adContainer == null) {
                        return;
                    }
                    Activity activity = getActivity();
                    AdMediator.loadBanner(2, adContainer, null);
                }
            });
        }
    }

    /**
     * Unlike the activity version, there is no random gate: every call requests an info ad.
     */
    public void loadInfo(AdView adView, FrameLayout adContainer) {

        adView.setVisibility (View.GONE);
        adContainer.setVisibility (View.GONE);

        if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName) || DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName)) {
            AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
            final AdRequest adRequest = bannerRequestBuilder.build();

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            });
            adView.loadAd(adRequest);
        } else {
            Activity activity = getActivity();
            // On cancel, BannerCancelListener asks for source 2, and its FallbackCancelListener
            // asks for source 2 once more.
            AdMediator.loadInfoAd(1, adContainer, new BannerCancelListener(this, adContainer));
        }
    }

    /**
     * Uses the same gate as the activity. p is the argument if positive, else a positive Double
     * setting, else 0.5. Example: an argument of 0.2 loads on a draw of 0.15 and returns on a draw
     * of 0.25.
     */
    public void loadInsertAd(double infoAdRatio) {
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

            // The activity is captured once and reused when the loaded ad is shown.
            Activity activity = getActivity();
            InterstitialAd.load(activity, ConfigKeys.getKey(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    interstitialAd.setFullScreenContentCallback(new FragmentTaskCallback(this));
                    interstitialAd.show(activity);
                    // Here the flag is set after show returns, not before as in the activity.
                    bShowInterials = true;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                }
            });
        } else {
            // Nothing is requested through AdMediator while the fragment has no host activity.
            if (getActivity() != null) {
                // Going through Double.toString and Float.parseFloat narrows the ratio to a float,
                // so 0.4 becomes 0.4f.
                Float finalInfoAdRatio = Float.parseFloat(Double.toString(infoAdRatio));
                AdMediator.loadInterstitial(getActivity(), finalInfoAdRatio.floatValue(), 1, new TaskListener() {
                    @Override
                    public void onStart() {
                        bShowInterials = true;
                    }

                    @Override
                    public void cancel() {
                        // getActivity is read again at cancel time rather than reused from the
                        // first call.
                        AdMediator.loadInterstitial(getActivity(), finalInfoAdRatio.floatValue(), 2, new TaskListener() {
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
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // Runs while the fragment is attached, and stores the application context instead of the
        // activity.
        mContext = getActivity().getApplicationContext();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(initContentView(), container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        // Only savedInstanceState is passed on; the fragment arguments are not forwarded to
        // initParms.
        initParms(savedInstanceState);
        initData();
        initListener();

        return fragmentView;
    }

    /**
     * Initialize layout

     * @return layout
     */
    public abstract int initContentView();

    /**
     * Initialize parameters

     * saved data
     */
    public abstract void initParms(Bundle bundle);

    /**
     * initialize data

     */
    public abstract void initData();

    /**
     * initialize listener
     */
    public abstract void initListener();

    @Override
    public void onResume() {
        super.onResume();
        if (bCreate) {
            bCreate = false;
            return;
        }

        if (bShowInterials) {
            bShowInterials = false;
            return;
        }

        loadInsertCnt++;
        // Counts of 2, 8, 14, … offer an interstitial, so the second counted resume already gets a
        // chance of 0.4, or 0.2 on the low-rate channel.
        if (loadInsertCnt > 0 && loadInsertCnt % 6 == 2) {
            double infoAdRatio = 0.4;
            if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.LOW_AD_RATE_CHANNEL.channelName)) {
                infoAdRatio = 0.2;
            }
            loadInsertAd(infoAdRatio);
        }
    }
}
