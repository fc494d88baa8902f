/*
 * Returns a set of at most one TaskHandle. The set is empty when the ttr provider yields null.
 * Otherwise it holds a single handle that pairs the uploader with the shared cached executor.
 */
package app.core.internal;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SetFactory implements Provider5 {
   public final Provider5 vhProvider;
   public final Provider5 ttrProvider;

   public SetFactory(Provider5 vhProvider, Provider5 trafficControlProvider, Provider5 ttrProvider) {
      this.vhProvider = vhProvider;
      this.ttrProvider = ttrProvider;
   }

   @Override
   public final Object get() {
      // The uploader is fetched even when the result turns out empty.
      ScheduledUploader uploader = (ScheduledUploader)this.vhProvider.get();
      AppContextHolder executor = AppExecutors.cachedExecutor;
      ErrorReporter.checkNotNull(executor);
      Set result;
      if((JSONObject)this.ttrProvider.get() == null) {
         result = Collections.emptySet();
      } else {
         result = Collections.singleton(new TaskHandle(uploader, executor));
      }

      ErrorReporter.checkNotNull(result);
      return result;
   }
}
