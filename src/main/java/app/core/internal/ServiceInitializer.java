/*
 * Initializer that sets the enabled state on the wrapped service holder and then asks its service
 * to show a rewarded ad for the context. A failure of the show call is wrapped in
 * WrappedException2 and then rethrown as a Sink carrying the original cause.
 */
package app.core.internal;


import android.content.Context;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

public final class ServiceInitializer implements Initializer {
   public final TaggedValue wrapped;

   public ServiceInitializer(TaggedValue wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final void initialize(boolean available, Context context, DelayedSender sender) throws Sink {
      TaggedValue tagged = this.wrapped;

      try {
         ((ServiceHolder)tagged.value).setEnabled(available);
         ServiceHolder holder = (ServiceHolder)tagged.value;
         Objects.requireNonNull(holder);
         try {
            holder.service.showRewardedAd(ObjectWrapper.wrap(context));
         } catch (Throwable e) {
            throw new WrappedException2(e);
         }
      } catch (WrappedException2 e) {
         throw new Sink(e.getCause());
      }
   }
}
