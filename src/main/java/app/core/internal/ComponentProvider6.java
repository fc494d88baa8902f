/*
 * Builds a new ThrottledUpdater on each get from the NetworkStateMapper of firstProvider and the
 * SessionState of secondProvider. firstProvider must be a BundleFactory, or get throws
 * ClassCastException.
 */
package app.core.internal;

import app.ads.browser.util.SessionState;

public final class ComponentProvider6 implements DependencyProvider {

   public final Provider5 firstProvider;
   public final Provider5 secondProvider;


   public ComponentProvider6(
                       Provider5 firstProvider,
                       Provider5 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      NetworkStateMapper mapper = ((BundleFactory)this.firstProvider).get();
      SessionState state = (SessionState) this.secondProvider.get();
      return new ThrottledUpdater(mapper, state);
   }
}
