/*
 * Supplies keys through futures that complete at once. createKey yields a StringValueWriter bound
 * to this provider when the optional module has a non-empty name, and null otherwise; getVersion
 * reports a fixed 15.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.Nullable;

public final class SessionTypeProvider implements KeyTemplateSource {
   @Nullable
   public final SecondModule config;

   @Override
   public final ListenableFuture createKey() {
      SecondModule module = this.config;
      StringValueWriter writer = null;
      // A null module, a null name and an empty name all lead to a future completed with null.
      if(module != null) {
         String name = module.name;
         if(name != null && !name.isEmpty()) {
            writer = new StringValueWriter(this);
         }
      }

      return FutureUtils.immediateFuture(writer);
   }

   public SessionTypeProvider(@Nullable SecondModule module) {
      this.config = module;
   }

   @Override
   public final int getVersion() {
      return 15;
   }
}
