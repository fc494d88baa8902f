/*
 * Sends a request message to a JSON listener and arranges for its reply to complete a pending
 * future. onResult registers a JsonResponseHandler2 under a fresh random id, then sends a JSON
 * object holding that id and the converted message under the request's key. If any step throws,
 * the future is failed, the error logged and the session started.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;

import java.util.UUID;

import org.json.JSONObject;

public final class CallbackSender implements Callback4 {
   public final ServiceStarter session;
   public final Object message;
   public final ListenableValueFuture callback;
   public final ViewLoadTask request;

   public CallbackSender(ViewLoadTask request, ServiceStarter session, Object message, ListenableValueFuture callback) {
      this.session = session;
      this.message = message;
      this.callback = callback;
      this.request = request;
   }

   public final void onResult(Object result) {
      String logMessage = StringDecryptor.decrypt("");
      JsonEventListener listener = (JsonEventListener)result;
      DebugLog.logVerbose(logMessage);
      Object message = this.message;
      ListenableValueFuture callback = this.callback;
      ViewLoadTask request = this.request;
      ServiceStarter session = this.session;

      try {
         BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
         UUID uuid = UUID.randomUUID();
         String requestId = uuid.toString();
         // The handler is stored before sending, so it is already in place if a reply with this id
         // comes back during the send.
         ResponseRegistry.handlers.put(requestId, new JsonResponseHandler2(request, session, callback));
         JSONObject json = new JSONObject();
         String key = StringDecryptor.decrypt("");
         json.put(key, requestId);
         key = StringDecryptor.decrypt("");
         // The message goes through the request's converter, so its JSON shape is decided there.
         json.put(key, request.converter.toJson(message));
         listener.onJsonMessage(request.key, json);
      } catch (Exception e) {
         try {
            // checkState fails if the future was already completed; finally makes startOnce run
            // even when that check or the logging throws.
            ListenableValueFuture.checkState(callback.future.setFailure(e));
            Logger2.errorWithThrowable(StringDecryptor.decrypt(""), e);
         } finally {
            session.startOnce();
         }
      }

   }
}
