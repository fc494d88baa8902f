/*
 * Provider that wraps the set from its SetUnion provider in a new DoneNotifier on every get.
 */
package app.core.internal;

import java.util.Set;

public final class SetSupplier4 implements Provider5 {
   public final Provider5 provider;

   public SetSupplier4(Provider5 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Set set = ((SetUnion)this.provider).get();
      return new DoneNotifier(set);
   }
}
