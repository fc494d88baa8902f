/*
 * Supplies a new SetWrapper on each get, built around the set from the delegate, which is cast and
 * so must be a SetUnion.
 */
package app.core.internal;

import java.util.Set;

public final class SetSupplier implements Provider5 {
    public final Provider5 delegate;

   public SetSupplier(Provider5 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      Set set = ((SetUnion) delegate).get();
      return new SetWrapper(set);
   }


}
