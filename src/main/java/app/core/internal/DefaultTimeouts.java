/*
 * Defines one long preference value whose default is 2000, created once when the class
 * initializes.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class DefaultTimeouts {
   public static final PrefValue DEFAULT_TIMEOUT;

   static {
      StringDecryptor.decrypt("");
      StringDecryptor.decrypt("");
      DEFAULT_TIMEOUT = PrefValue.ofLong(StringDecryptor.decrypt(""), 2000L);
      StringDecryptor.decrypt("");
   }
}
