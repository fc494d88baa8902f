/*
 * Merges request parameters and hands them to an AnalyticsLogger. run() picks a target map, adds
 * the extra value under a fixed decoded key, copies in each usable pair, and logs the resulting
 * map.
 */
package ads.signals.webview;

import app.core.internal.AnalyticsLogger;
import app.core.internal.RequestParams;

import app.listeners.StringDecoder;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheWriteTask implements Runnable {
   public final AnalyticsLogger cache;
   public final Pair[] pairs;
   public final String extraValue;
   public final RequestParams mapHolder;

   public CacheWriteTask(AnalyticsLogger cache, RequestParams mapHolder, String extraValue, Pair[] pairs) {
      this.cache = cache;
      this.mapHolder = mapHolder;
      this.extraValue = extraValue;
      this.pairs = pairs;
   }

   @Override
   public final void run() {
      AnalyticsLogger logger = this.cache;
      RequestParams holder = this.mapHolder;
      String value = this.extraValue;
      Pair[] entries = this.pairs;
      Map params;
      // Without a holder, work on a copy of the logger's own parameters.
      if (holder == null) {
         params = new ConcurrentHashMap(logger.params);
      } else {
         // With a holder, writes go straight into holder.params, so this task changes the caller's
         // map.
         params = holder.params;
      }

      String key = StringDecoder.decrypt("EgsdEQYA");
      // TextUtils.isEmpty treats null as empty, so null keys or values never reach put, where a
      // ConcurrentHashMap would throw.
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
         params.put(key, value);
      }

      // Pairs are applied after the extra value and in array order, so a later pair with the same
      // key, the decoded key included, overwrites the earlier value.
      for (int i = 0; i < entries.length; ++i) {
         String first = (String) entries[i].first;
         String second = (String) entries[i].second;
         if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            params.put(first, second);
         }
      }

      logger.log(params, false);
   }
}
