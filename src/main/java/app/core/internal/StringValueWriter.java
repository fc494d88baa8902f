/*
 * Writes the name found under config.config into a Bundle as a string under a decrypted key; the
 * argument to write must be a Bundle.
 */
package app.core.internal;

import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class StringValueWriter implements BundleWritable {
   public final SessionTypeProvider config;

   public StringValueWriter(SessionTypeProvider config) {
      this.config = config;
   }

   @Override
   public final void write(Object bundle) {
      String string = this.config.config.name;
      ((Bundle)bundle).putString(StringDecryptor.decrypt(""), string);
   }
}
