/*
 * Builds a new TabsRequestHelper on every get from a DatabaseWriter and a SessionState taken from
 * two wrapped providers. The casts require the first provider to be a ContextBoundProvider3 and
 * the second a ModuleReferenceProvider.
 */
package app.core.internal;

import app.ads.browser.util.SessionState;

public final class CombinedProvider2 implements Provider5 {
   public final Provider5 firstProvider;
   public final Provider5 secondProvider;

   public CombinedProvider2(Provider5 firstProvider, Provider5 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final TabsRequestHelper get() {
      DatabaseWriter writer = ((ContextBoundProvider3)this.firstProvider).get();
      SessionState state = ((ModuleReferenceProvider)this.secondProvider).get();
      return new TabsRequestHelper(writer, state);
   }
}
