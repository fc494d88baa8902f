/*
 * Builds a new SignalCache on every get() call, from whatever the Provider5 supplier returns, cast
 * to LegacyAdTask.
 */
package ads.signals.webview;

import app.core.internal.LegacyAdTask;
import app.core.internal.DependencyProvider;
import app.core.internal.Provider5;

public final class CacheFactory implements DependencyProvider {
   public final Provider5 supplier;

   public CacheFactory(Provider5 supplier) {
      this.supplier = supplier;
   }

   @Override
   public final Object get() {
      return new SignalCache((LegacyAdTask) this.supplier.get());
   }
}
