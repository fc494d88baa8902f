/*
 * Provider5 that returns the source's webView field on each get call, which may be null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class ValueProvider implements Provider5 {
   public final HostFactory source;

   public ValueProvider(HostFactory source) {
      this.source = source;
   }

   @Override
   @Nullable
   public final Object get() {
      return this.source.webView;
   }
}
