/*
 * Runnable that performs the same load as the direct path in AdLoader.load, for running on a
 * background executor, with its four inputs held in final fields.
 */
package app.ads.loader;

import app.ads.core.AdRequest;
import app.core.internal.ActivityAdLoader;
import app.core.internal.ErrorReporter4;
import app.listeners.StringDecryptor;

import android.content.Context;

public final class LoadAdTask implements Runnable
{
  public final Context context;
  public final String adUnitId;
  public final AdRequest request;
  public final AdLoadCallback callback;

  public LoadAdTask(final Context context, final String adUnitId, final AdRequest request, final AdLoadCallback callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    final Context context = this.context;
    final String adUnitId = this.adUnitId;
    final AdRequest request = this.request;
    final AdLoadCallback callback = this.callback;
    // An IllegalStateException from the load is reported through ErrorReporter4 for this context
    // instead of escaping the executor thread; other exceptions are not caught.
    try {
      new ActivityAdLoader(context, adUnitId).loadAd(request.requestData, callback);
    } catch (IllegalStateException ex) {
      ErrorReporter4.forContext(context).report(ex, StringDecryptor.decrypt(""));
    }
  }
}
