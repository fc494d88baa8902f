/*
 * Loads banner signals: load() asks the AdSignalManager for a session using its context and the
 * banner format name, then returns that result's future.
 */
package ads.signals.webview;

import app.ads.core.AdFormat;
import com.google.common.util.concurrent.ListenableFuture;
import app.core.internal.Loader;

public final class RequestFactory implements Loader {
   public final AdSignalManager task;

   public RequestFactory(AdSignalManager loader) {
      this.task = loader;
   }

   @Override
   public final ListenableFuture load() {
      AdSignalManager manager = this.task;
      return manager.createCustomTabsSession(manager.context, null, AdFormat.BANNER.name(), null, null).getResult();
   }
}
