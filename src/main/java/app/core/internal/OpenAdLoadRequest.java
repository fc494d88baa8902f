// Stand-in for the ad SDK's interstitial ad loader, which the first commit lacks: no ad ever loads; every load reports failure to the callback on the main thread.
package app.core.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ads.banner.internal.ConfigSnapshot;
import ads.interstitial.InterstitialAdLoader;
import app.ads.core.ExtendedAdResponse;
import app.ads.core.InfoListener;
import app.ads.core.ResponseInfo;

public final class OpenAdLoadRequest extends InterstitialAdLoader {

    public final Context appContext;
    public final String adUnitId;

    public OpenAdLoadRequest(Context context, String adUnitId) {
        this.appContext = context.getApplicationContext();
        this.adUnitId = adUnitId;
    }

    @Override
    @NonNull
    public final ResponseInfo createLoader() {
        return new ResponseInfo(null);
    }

    @Override
    public final void show(@NonNull Activity activity, @NonNull InfoListener callback) {
    }

    public final void load(ConfigSnapshot config, CallbackAdapter callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new ExtendedAdResponse(0, "", "", null, null)));
    }
}
