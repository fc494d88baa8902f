/*
 * Runnable form of a load. run() rebuilds the QueryInfoLoader arguments from the stored fields and
 * starts the load on whichever thread executes the task, passing the result to the stored
 * callback.
 */
package app.cache.api;

import ads.banner.internal.ConfigSnapshot;
import app.ads.core.AdFormat;
import app.ads.core.AdRequest;

import android.content.Context;

public final class LoadTask implements Runnable {
   public final Context context;
   public final AdFormat request;
   public final AdRequest options;
   public final String tag;
   public final LoadCallback callback;

   public LoadTask(Context context, AdFormat request, AdRequest options, String tag, LoadCallback callback) {
      this.context = context;
      this.request = request;
      this.options = options;
      this.tag = tag;
      this.callback = callback;
   }

   @Override
   public final void run() {
      AdRequest adRequest = this.options;
      // requestData is only read when an AdRequest was given. A null request passes a null
      // snapshot, and the tag is passed through as is, null included.
      ConfigSnapshot snapshot = adRequest == null ? null : adRequest.requestData;
      LoadCallback loadCallback = this.callback;
      String requestTag = this.tag;
      AdFormat format = this.request;
      Context appContext = this.context;
      new QueryInfoLoader(appContext, format, snapshot, requestTag).load(loadCallback);
   }
}
