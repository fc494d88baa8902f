/*
 * Defines a loaded ad that can be shown in an activity, plus the static entry point that starts
 * loading one. load validates its arguments on the main thread, then either loads directly on that
 * thread or hands the same work to a background executor as a LoadAdTask.
 */
package app.ads.loader;

import ads.banner.internal.ParcelHolder;
import app.ads.core.AdCallbackBase;
import app.ads.core.AdRequest;
import app.ads.core.ResponseInfo;
import app.common.ParcelUtils;
import app.core.internal.ActivityAdLoader;
import app.core.internal.ExecutorHolder;
import app.core.internal.FlagDefaults;
import app.core.internal.Flags3;
import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdLoader {
    @NonNull
    public abstract ResponseInfo getResponseInfo();

    public abstract void setContentCallback(@Nullable AdCallbackBase adCallbackBase);

    public abstract void setImmersive(boolean immersive);

    public abstract void show(@NonNull Activity activity);

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest, @NonNull AdLoadCallback adLoadCallbackBase) {
        boolean adLoadFlag;
        ParcelUtils.checkNotNull(context, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(adUnitId, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(adRequest, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(adLoadCallbackBase, StringDecryptor.decrypt(""));
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        Flags3.init(context);
        // The background path is taken only when both the debug flag and the stored load flag are
        // true; if the debug flag is false, the second flag is not read.
        boolean flag = (Boolean) FlagDefaults.debugFlag.get();
        if (flag) {
            adLoadFlag = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.adLoadFlag);
        } else {
            adLoadFlag = false;
        }
        if (adLoadFlag) {
            ExecutorHolder.singleExecutor.execute(new LoadAdTask(context, adUnitId, adRequest, adLoadCallbackBase));
        } else {
            new ActivityAdLoader(context, adUnitId).loadAd(adRequest.requestData, adLoadCallbackBase);
        }
    }
}
