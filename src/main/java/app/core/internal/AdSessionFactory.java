/*
 * Builds a fresh UrlBuilder on every get() call from nine injected providers, so each call
 * reflects whatever those providers hold at that moment. Seven providers are read through get().
 * Two are read another way: callbackProvider is cast to SessionProvider3 and read via
 * getSession(), and nameProvider is cast to SettingsProvider and read through its config.callback
 * field. Those two must be those concrete types, or get() fails with a ClassCastException.
 */
package app.core.internal;

import app.util.TimeSource;

import android.content.Context;

public final class AdSessionFactory implements Provider5 {
   public final Provider5 callbackProvider;
   public final Provider5 clientProvider;
   public final Provider5 idProvider;
   public final Provider5 interstitialControllerProvider;
   public final Provider5 logRequestCreatorProvider;
   public final Provider5 nameProvider;
   public final Provider5 timeSourceProvider;
   public final Provider5 uriProvider;
   public final Provider5 viewerProvider;

   /**
    * Parameter order differs from field order, so callers must pass providers in exactly this
    * sequence.
    */
   public AdSessionFactory(Provider5 clientProvider, Provider5 callbackProvider, Provider5 viewerProvider, Provider5 idProvider, Provider5 uriProvider, Provider5 nameProvider, Provider5 interstitialControllerProvider, Provider5 timeSourceProvider, Provider5 logRequestCreatorProvider) {
      this.clientProvider = clientProvider;
      this.callbackProvider = callbackProvider;
      this.viewerProvider = viewerProvider;
      this.idProvider = idProvider;
      this.uriProvider = uriProvider;
      this.nameProvider = nameProvider;
      this.interstitialControllerProvider = interstitialControllerProvider;
      this.timeSourceProvider = timeSourceProvider;
      this.logRequestCreatorProvider = logRequestCreatorProvider;
   }

   @Override
   public final Object get() {
      PrefetchTracker tracker = (PrefetchTracker)this.clientProvider.get();
      VersionParcelable config = ((SessionProvider3) this.callbackProvider).getSession();
      String viewer = ((StringProvider2)this.viewerProvider).get();
      String id = (String)this.idProvider.get();
      Context context = (Context)this.uriProvider.get();
      Cancellation cancellation = ((SettingsProvider)this.nameProvider).config.callback;
      AdSettings viewHolder = (AdSettings)this.interstitialControllerProvider.get();
      TimeSource timeSource = (TimeSource)this.timeSourceProvider.get();
      ClickUrlRewriter rewriter = (ClickUrlRewriter)this.logRequestCreatorProvider.get();
      // The arguments follow UrlBuilder's constructor order. uriProvider supplies the Context and
      // nameProvider the Cancellation, so a field's name does not tell what it yields.
      return new UrlBuilder(tracker, config, viewer, id, context, cancellation, viewHolder, timeSource, rewriter);
   }
}
