/*
 * Runnable queued by InterstitialAdLoader.load that performs the OpenAdLoadRequest load when the
 * executor runs it. It keeps the context, ad unit id, request and callback as final fields, and
 * routes an IllegalStateException to ErrorReporter4.
 */
package ads.interstitial;

import app.ads.core.AdRequest;

import app.core.internal.CallbackAdapter;
import app.core.internal.ErrorReporter4;
import app.core.internal.OpenAdLoadRequest;

import app.listeners.StringDecryptor;

import android.content.Context;

public final class InterstitialLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final CallbackAdapter callback;

    public InterstitialLoadTask(Context context, String adUnitId, AdRequest request, CallbackAdapter callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new OpenAdLoadRequest(context, adUnitId).load(request.requestData, callback);
        } catch (IllegalStateException e) {
            ErrorReporter4.getInstance(context).report(e, StringDecryptor.decrypt(""));
        }
    }
}
