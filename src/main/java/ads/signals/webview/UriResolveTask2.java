package ads.signals.webview;

import ads.banner.SdkRegistry;
import ads.webview.client.AppContainer;
import app.core.internal.ConfigException2;
import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.core.internal.SdkInitializer;
import app.listeners.StringDecoder;

import android.net.Uri;

public final class UriResolveTask2 implements Runnable {
   public final String url;
   public final SignalResolver resolver;

   public UriResolveTask2(SignalResolver resolver, String url) {
      this.resolver = resolver;
      this.url = url;
   }

   @Override
   public final void run() {
      SignalResolver signalResolver = this.resolver;
      String rawUrl = this.url;
      Uri uri = Uri.parse(rawUrl);

      try {
         // The signal store is only used when the flag is on; otherwise the default appender handles the URI.
         if ((Boolean) AppContainer.INSTANCE.flagStore.check(Flags3.sharedFlags) != false && signalResolver.signalStore != null) {
            uri = signalResolver.signalStore.append(uri, signalResolver.paramName, signalResolver.paramValue, null);
         } else {
            uri = signalResolver.appender.append(uri, signalResolver.paramName, signalResolver.paramValue, null);
         }
      } catch (ConfigException2 e) {
         Logger3.debugWithThrowable(StringDecoder.decrypt(""), e);
         String message = StringDecoder.decrypt("");
         SdkInitializer environment = SdkRegistry.instance.environment;
         ErrorReporter4.createReporter(environment.context, environment.options).report(e, message);
      }

      signalResolver.callback.accept(uri.toString(), null);
   }
}
