package app.core.internal;

import java.util.Set;

public final class SetSupplier4 implements Factory {
   public final ValueSupplier7 provider;

   public SetSupplier4(ValueSupplier7 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Set set = ((SetUnion)this.provider).get();
      return new DoneNotifier(set);
   }
}
