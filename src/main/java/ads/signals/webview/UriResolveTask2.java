/*
 * Rewrites a click URL and loads it into a WebView. run() parses the string and lets one of the
 * ReadyListener's two rewriters transform it, using the listener's context and WebView. It then
 * loads the result.
 */
package ads.signals.webview;

import ads.banner.internal.ParcelHolder;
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
   public final ReadyListener resolver;

   public UriResolveTask2(ReadyListener resolver, String url) {
      this.resolver = resolver;
      this.url = url;
   }

   @Override
   public final void run() {
      ReadyListener signalResolver = this.resolver;
      String rawUrl = this.url;
      Uri uri = Uri.parse(rawUrl);

      try {
         // The signal store is only used when the flag is on; otherwise the default appender handles the URI.
         if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sharedFlags) != false && signalResolver.signalStore != null) {
            uri = signalResolver.signalStore.rewriteClickUrl(uri, signalResolver.context, signalResolver.webView, null);
         } else {
            uri = signalResolver.signalStorage.rewriteClickUrl(uri, signalResolver.context, signalResolver.webView, null);
         }
      } catch (ConfigException2 e) {
         Logger3.debugWithThrowable(StringDecoder.decrypt(""), e);
         String message = StringDecoder.decrypt("");
         SdkInitializer environment = AppContainer.INSTANCE.sdkInitializer;
         ErrorReporter4.createReporter(environment.appContext, environment.config).report(e, message);
      }

      // This runs after either branch and after a caught ConfigException2, so a failed rewrite
      // still loads the unmodified URL.
      signalResolver.webView.loadUrl(uri.toString());
   }
}
