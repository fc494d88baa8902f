package app.core.internal;

public final class PairSupplier2 implements Factory {
   public final ValueSupplier7 firstProvider;
   public final ValueSupplier7 secondProvider;

   public PairSupplier2(ValueSupplier7 firstProvider, ValueSupplier7 secondProvider) {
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
