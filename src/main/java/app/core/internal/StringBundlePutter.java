/*
 * Writes one optional string into a Bundle under a key from StringDecryptor, and does nothing when
 * the value is null, so an existing entry stays untouched.
 */
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class StringBundlePutter implements BundleWritable {
   @Nullable
   public final String value;

   public StringBundlePutter(@Nullable String value) {
      this.value = value;
   }

   @Override
   public final void write(Object target) {
      // The target must be a Bundle; any other type throws ClassCastException.
      Bundle bundle = (Bundle)target;
      if (this.value != null) {
         bundle.putString(StringDecryptor.decrypt(""), this.value);
      }
   }
}
