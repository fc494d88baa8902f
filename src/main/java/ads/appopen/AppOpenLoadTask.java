/*
 * Runnable that holds the arguments AppOpenAdLoader.load queued and, when the executor runs it,
 * performs the RemoteAdLoader load. It reports an IllegalStateException through ErrorReporter4
 * instead of letting it reach the executor.
 */
package ads.appopen;

import app.ads.core.AdRequest;

import app.core.internal.ErrorReporter4;
import app.core.internal.ListenerAdapter;
import app.core.internal.RemoteAdLoader;

import app.listeners.StringDecryptor;

import android.content.Context;

public final class AppOpenLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final ListenerAdapter callback;

    public AppOpenLoadTask(Context context, String adUnitId, AdRequest request, ListenerAdapter callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new RemoteAdLoader(context, adUnitId).load(request.requestData, callback);
        } catch (IllegalStateException e) {
            ErrorReporter4.getInstance(context).report(e, StringDecryptor.decrypt(""));
        }
    }
}
