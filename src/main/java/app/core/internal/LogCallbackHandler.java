/*
 * Passes an AdError from a mediation adapter on to a ServiceCallback3. It logs a debug line built
 * from the adapter's class name and the error's code, domain and message, then forwards the error
 * to the callback in three calls. A RemoteException from any forwarding call is logged and
 * swallowed, so the calls after the failing one are skipped.
 */
package app.core.internal;

import android.os.RemoteException;

import app.ads.core.AdError;
import app.ads.callback.AdErrorHandler;
import app.listeners.StringDecryptor;

public final class LogCallbackHandler implements AdErrorHandler {
   public final MediationAdapterWrapper client;

   public final ServiceCallback3 recorder;

   public LogCallbackHandler(MediationAdapterWrapper adapterService, ServiceCallback3 bannerAd) {
      this.recorder = bannerAd;
      this.client = adapterService;
   }

   @Override
   public final void handleMessage(AdError adError) {
      try {
         // The adapter class name starts the log line; getCanonicalName returns null for anonymous
         // or local classes, and StringBuilder appends that as "null".
         String canonicalName = this.client.adapterObject.getClass().getCanonicalName();
         int code = adError.getCode();
         String domain = adError.domain;
         String message = adError.message;
         StringBuilder logLine = new StringBuilder();

         logLine.append(canonicalName);
         logLine.append(StringDecryptor.decrypt(""));
         logLine.append(code);
         logLine.append(StringDecryptor.decrypt(""));
         logLine.append(domain);
         logLine.append(StringDecryptor.decrypt(""));
         logLine.append(message);
         AdLogger.debug(logLine.toString());
         // Forwarding order: first the converted error, then the code with its domain, then the
         // code alone through setPriority.
         this.recorder.sendEvent(adError.toAdError());
         this.recorder.reportError(adError.getCode(), adError.domain);
         this.recorder.setPriority(adError.getCode());
      } catch (RemoteException e) {
         AdLogger.errorWithThrowable("", e);
      }

   }
}
