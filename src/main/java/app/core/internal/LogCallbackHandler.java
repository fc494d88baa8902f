package app.core.internal;

import android.os.RemoteException;

import app.ads.core.AdError;
import app.ads.callback.ErrorCallback;
import app.listeners.StringDecryptor;

public final class LogCallbackHandler implements ErrorCallback {
   public final AdapterService client;

   public final AdapterCallback recorder;

   public LogCallbackHandler(AdapterService adapterService, AdapterCallback bannerAd) {
      this.recorder = bannerAd;
      this.client = adapterService;
   }

   @Override
   public final void handleMessage(AdError adError) {
      try {
         String canonicalName = this.client.adapter.getClass().getCanonicalName();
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
         AdLog.debug(logLine.toString());
         this.recorder.sendEvent(adError.toAdError());
         this.recorder.reportError(adError.getCode(), adError.domain);
         this.recorder.setPriority(adError.getCode());
      } catch (RemoteException e) {
         AdLog.errorWithThrowable("", e);
      }

   }
}
