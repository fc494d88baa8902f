/*
 * Provider that pairs a Context from another Provider5 with the shared AppExecutors.cachedExecutor
 * holder, and returns a fresh ContextTaskFactory2 on every get call.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProvider2 implements Provider5 {
   public final Provider5 contextSource;

   public ContextProvider2(Provider5 contextSource, Provider5 unusedSource) {
      this.contextSource = contextSource;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.contextSource.get();
      AppContextHolder holder = AppExecutors.cachedExecutor;
      Preconditions.checkNotNull(holder);
      return new ContextTaskFactory2(context, holder);
   }

   /**
    * Reads the Context directly, without building a factory or touching the executor holder.
    */
   public final Context requireContext() {
      return (Context) this.contextSource.get();
   }
}
