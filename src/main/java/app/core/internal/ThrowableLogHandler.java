/*
 * Transformer that, while the default config flag is on, logs the given throwable with a fixed
 * message through the SDK initializer, and in every case returns a fixed string.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

public final class ThrowableLogHandler implements Transformer {
   public static final ThrowableLogHandler INSTANCE = new ThrowableLogHandler();

   @Override
   public final Object apply(Object value) {
      Throwable throwable = (Throwable)value;
      // Reading the field makes sure Handlers is initialised.
      Handler2 handler = Handlers.defaultHandler;
      if ((Boolean)ConfigKeys.enabledDefaultConfig.getValue()) {
         String message = StringDecryptor.decrypt("");
         AppContainer.INSTANCE.sdkInitializer.logException(throwable, message);
      }

      return StringDecryptor.decrypt("");
   }
}
