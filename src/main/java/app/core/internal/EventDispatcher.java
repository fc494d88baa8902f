/*
 * Forwards target callbacks to the registered executor set by wrapping each in an event object for
 * dispatch: completion uses the shared ReleaseCallback, info and error events carry their
 * argument.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;
import ads.banner.internal.ParcelableInfo;

import java.util.Set;

@VisibleForTesting
public final class EventDispatcher extends ExecutorRegistry implements Target {
   /** The state read (and ignored) when a player event is dispatched. */
   public static final int stateCode = 0;

   @VisibleForTesting
   public EventDispatcher(Set set) {
      super(set);
   }

   @Override
   public final void onComplete() {
      this.dispatch(ReleaseCallback.INSTANCE);
   }

   @Override
   public final void onInfo(ParcelableInfo value) {
      this.dispatch(new ConsumerAdapter6(value));
   }

   @Override
   public final void onError(Sink throwable) {
      this.dispatch(new EventSubscriber(throwable));
   }
}
