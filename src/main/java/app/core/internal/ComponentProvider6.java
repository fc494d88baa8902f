package app.core.internal;

import app.ads.browser.util.SessionState;

public final class ComponentProvider6 implements DependencyProvider {

   public final ValueSupplier7 firstProvider;
   public final ValueSupplier7 secondProvider;


   public ComponentProvider6(
                       ValueSupplier7 firstProvider,
                       ValueSupplier7 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      NetworkStateMapper mapper = ((BundleFactory)this.firstProvider).get();
      SessionState state = ((ConfigProvider)this.secondProvider).get();
      return new ThrottledUpdater(mapper, state);
   }
}
