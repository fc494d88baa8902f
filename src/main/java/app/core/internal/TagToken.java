/*
 * Holds three fixed tokens built once in the static initializer from decrypted strings. toString
 * returns the wrapped value, so a token prints as its own text wherever it is concatenated or
 * logged.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TagToken {
   public static final TagToken VARIANT_A;
   public static final TagToken VARIANT_B;
   public static final TagToken VARIANT_C;
   public final String value;

   static {
      VARIANT_A = new TagToken(StringDecryptor.decrypt(""));
      VARIANT_B = new TagToken(StringDecryptor.decrypt(""));
      VARIANT_C = new TagToken(StringDecryptor.decrypt(""));
   }

   public TagToken(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
