package app.core.internal;

import androidx.annotation.VisibleForTesting;
import ads.banner.internal.ParcelableInfo;

import java.util.Set;

@VisibleForTesting
public final class EventDispatcher extends ExecutorRegistry implements Target {
   @VisibleForTesting
   public EventDispatcher(Set set) {
      super(set);
   }

   @Override
   public final void onEmpty() {
      this.dispatch(ReleaseCallback.INSTANCE);
   }

   @Override
   public final void onItem(ParcelableInfo value) {
      this.dispatch(new ItemCallback(value));
   }

   @Override
   public final void onError(Sink throwable) {
      this.dispatch(new ErrorCallback(throwable));
   }
}
