/*
 * Abstract interstitial loader whose static load mirrors the app-open flow but uses
 * CallbackAdapter and OpenAdLoadRequest. After validating its arguments on the main thread and
 * initializing Flags3, it reads the same two flags. When both are true, it queues an
 * InterstitialLoadTask on ExecutorHolder.singleExecutor. Otherwise it calls OpenAdLoadRequest
 * directly on the calling thread, with no debug log first.
 */
package ads.interstitial;

import ads.banner.internal.ParcelHolder;

import app.ads.core.AdRequest;
import app.ads.core.InfoListener;
import app.ads.core.ResponseInfo;

import app.core.internal.CallbackAdapter;
import app.core.internal.ExecutorHolder;
import app.core.internal.FlagDefaults;
import app.core.internal.Flags3;
import app.core.internal.OpenAdLoadRequest;

import common.util.ParcelUtils;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public abstract class InterstitialAdLoader {

    @NonNull
    public abstract ResponseInfo createLoader();

    public abstract void show(@NonNull Activity activity, @NonNull InfoListener callback);

    public static void load(@NonNull Context context, @NonNull String adUnitId,
                            @NonNull AdRequest request,
                            @NonNull CallbackAdapter callback) {

        // Verificaciones previas y comprobación de parámetros
        ParcelUtils.checkNotNull(context, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(adUnitId, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(request, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(callback, StringDecryptor.decrypt(""));
        // The last guard, checked before flags are initialized or any request is built.
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));

        Flags3.initialize(context);

        // A null flag value would fail on unboxing. Only two true values send the load to the
        // executor.
        if ((Boolean) FlagDefaults.loggingFlag.get()) {
            /* Envío de la carga al executor */
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.flagKey)) {
                // The task captures the four arguments. The return prevents a second, direct load
                // below.
                ExecutorHolder.singleExecutor.execute(new InterstitialLoadTask(context, adUnitId, request, callback));
                return;
            }
        }
        // Direct path taken when either flag is false. It runs synchronously on the caller's
        // thread.
        new OpenAdLoadRequest(context, adUnitId).load(request.requestData, callback);
    }
}
