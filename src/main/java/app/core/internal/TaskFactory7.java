/*
 * createKey submits a new DeviceInfoLoader, built around this whole factory, to the
 * ListeningExecutor and returns that task's future. getVersion always reports 35.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import androidx.annotation.Nullable;

public final class TaskFactory7 implements KeyFactory3 {
   public final Context context;
   public final ListeningExecutor loader;
   public final VersionParcelable options;
   @Nullable
   public final String tag;

   public TaskFactory7(ListeningExecutor loader, Context context, VersionParcelable options, @Nullable String tag) {
      this.loader = loader;
      this.context = context;
      this.options = options;
      this.tag = tag;
   }

   @Override
   public final ListenableFuture createKey() {
      // A new task is created on every call. It receives the factory itself, so it can read the
      // context, options and nullable tag.
      DeviceInfoLoader task = new DeviceInfoLoader(this);
      return this.loader.submitCallable(task);
   }

   @Override
   public final int getVersion() {
      return 35;
   }
}
