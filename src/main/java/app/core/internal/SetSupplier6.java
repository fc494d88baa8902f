/*
 * Provider that wraps the source's current value in a new ViewTracker3 on each get; the source
 * must be a SetUnion.
 */
package app.core.internal;

public final class SetSupplier6 implements Provider5 {
   public final Provider5 source;

   public SetSupplier6(Provider5 source) {
      this.source = source;
   }

   public final Object get() {
      SetUnion union = (SetUnion)this.source;
      return new ViewTracker3(union.get());
   }
}
