/*
 * Handler that, when the params map holds the required key, stores a session id and an expiry time
 * in the recorder under its lock and saves its state. The expiry is parsed from the params when
 * present and falls back to Long.MAX_VALUE when absent or not a valid long.
 */
package app.core.internal;

import common.util.ParcelUtils;
import app.listeners.StringDecryptor;

import java.util.Map;

public final class SessionTimeoutHandler implements Handler2 {
   public final SensorRecorder target;

   public SessionTimeoutHandler(SensorRecorder recorder) {
      ParcelUtils.checkNotNull(recorder, StringDecryptor.decrypt(""));
      this.target = recorder;
   }

   @Override
   public final void handle(Object source, Map params) {
      boolean hasExpiry = false;
      // A null map, or one without the required key, leaves the recorder untouched.
      if (params == null || !params.containsKey(StringDecryptor.decrypt(""))) {
         return;
      }

      long expiry;
      if (params.containsKey(StringDecryptor.decrypt(""))) {
         hasExpiry = true;
      }
      expiry = Long.MAX_VALUE;

      if (hasExpiry) {
         try {
            expiry = Long.parseLong((String) params.get(StringDecryptor.decrypt("")));
         } catch (NumberFormatException e) {
            expiry = Long.MAX_VALUE;
         }
      }

      SensorRecorder recorder = this.target;
      String sessionId = (String) params.get(StringDecryptor.decrypt(""));
      // Locking the recorder makes the id, expiry and save happen as one step for other code
      // synchronized on it.
      synchronized (recorder) {
         recorder.sessionId = sessionId;
         recorder.expiryTime = expiry;
         recorder.saveState();
      }
   }
}
