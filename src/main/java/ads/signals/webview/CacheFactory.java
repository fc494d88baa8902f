package ads.signals.webview;

import app.core.internal.AnalyticsLogger;
import app.core.internal.DependencyProvider;
import app.core.internal.ValueSupplier7;

public final class CacheFactory implements DependencyProvider {
   public final ValueSupplier7 supplier;

   public CacheFactory(ValueSupplier7 supplier) {
      this.supplier = supplier;
   }

   @Override
   public final Object get() {
      return new SignalCache((AnalyticsLogger) this.supplier.get());
   }
}
