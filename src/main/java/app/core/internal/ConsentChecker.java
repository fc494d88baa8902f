/*
 * Initializer that asks an ad service whether the context is ready for the configured ad format
 * and, if it is, may start a view tracker; otherwise it throws Sink. The query used depends on the
 * format's ordinal, and any exception from the service is wrapped in Sink.
 */
package app.core.internal;


import android.content.Context;
import androidx.annotation.Nullable;
import app.ads.core.AdFormat;
import ads.banner.internal.ParcelHolder;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public final class ConsentChecker implements Initializer {
   public final SettingsPayload settings;
   public final IAdService adService;
   public final AdFormat format;
   @Nullable
   public ViewTracker3 viewTracker = null;

   public ConsentChecker(SettingsPayload settings, IAdService adService, AdFormat format) {
      this.settings = settings;
      this.adService = adService;
      this.format = format;
   }

   @Override
   public final void initialize(boolean enabled, Context context, DelayedSender sender) throws Sink {
      boolean fallback = false;

      notReady: {
         boolean ready;
         try {
            AdFormat adFormat = this.format;
            // Ordinals 1, 2 and 5 select isReady, isAdLoaded and canShow; every other format
            // counts as not ready and so ends in the Sink thrown below.
            switch(adFormat.ordinal()) {
            case 1:
               ready = this.adService.isReady(ObjectWrapper.wrap(context));
               break;
            case 2:
               ready = this.adService.isAdLoaded(ObjectWrapper.wrap(context));
               break;
            case 5:
               ready = this.adService.canShow(ObjectWrapper.wrap(context));
               break;
            default:
               ready = fallback;
            }
         } catch (Throwable e) {
            throw new Sink(e);
         }

         if (!ready) {
            break notReady;
         }

         // The tracker starts only if it is set, the legacy flag is off and settings.priority is
         // 2; otherwise a ready result returns without starting it.
         if (this.viewTracker != null && !(Boolean)ParcelHolder.instance.parcelHelpers.get(Flags3.legacyFlag) && this.settings.priority == 2) {
            this.viewTracker.start();
         }

         return;
      }

      // Reached only by breaking out of the labelled block when the service reported not ready.
      throw new Sink(StringDecryptor.decrypt(""));
   }
}
