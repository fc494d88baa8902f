/*
 * Handler that reads one string entry from the params map and logs it after a fixed prefix; a
 * missing entry is logged as "null".
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;

public final class MessageHandler2 implements Handler2 {
   @Override
   public final void handle(Object source, Map params) {
      String value = String.valueOf((String)params.get(StringDecryptor.decrypt("")));
      Logger3.info(StringDecryptor.decrypt("").concat(value));
   }
}
