/*
 * Provider that returns its LaunchConfig's current listener on each get, which may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ValueSupplier4 implements Provider5 {
   public final LaunchConfig source;

   public ValueSupplier4(LaunchConfig source) {
      this.source = source;
   }

   @Override
   @Nullable
   public final Object get() {
      return this.source.listener;
   }
}
