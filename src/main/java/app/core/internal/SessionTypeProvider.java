package app.core.internal;

import common.concurrent.FutureResult;

import androidx.annotation.Nullable;

public final class SessionTypeProvider implements KeyProvider {
   @Nullable
   public final SecondModule config;

   @Override
   public final FutureResult createKey() {
      SecondModule module = this.config;
      StringValueWriter writer = null;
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
