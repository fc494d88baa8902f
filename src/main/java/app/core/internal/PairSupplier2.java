/*
 * Provider that builds a new MediaResolver on each get from a NamedRegistry and an AdapterManager
 * taken from its two providers, in that order.
 */
package app.core.internal;

public final class PairSupplier2 implements Provider5 {
   public final Provider5 firstProvider;
   public final Provider5 secondProvider;

   public PairSupplier2(Provider5 firstProvider, Provider5 secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final MediaResolver get() {
      NamedRegistry registry = (NamedRegistry)this.firstProvider.get();
      AdapterManager manager = (AdapterManager)this.secondProvider.get();
      return new MediaResolver(registry, manager);
   }
}
