/*
 * Writes this object's flag and amount into a Bundle two levels below the target. Each
 * intermediate Bundle is reused if present or created if not, then put back so the values are
 * reachable from the target.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

public final class BundleWriter implements BundleWritable {
   public final double amount;
   public final boolean enabled;

   public BundleWriter(final double amount, final boolean enabled) {
      this.amount = amount;
      this.enabled = enabled;
   }

   @Override
   public final void write(final Object target) {
      Bundle bundle = (Bundle)target;
      // The section is put back into the target even when it already existed, so a newly created
      // one is attached as well.
      Bundle section = Preconditions.getOrCreateBundle(bundle, StringDecryptor.decrypt(""));
      bundle.putBundle(StringDecryptor.decrypt(""), section);
      Bundle nested = section.getBundle(StringDecryptor.decrypt(""));
      if (nested == null) {
         nested = new Bundle();
      }

      section.putBundle(StringDecryptor.decrypt(""), nested);
      nested.putBoolean(StringDecryptor.decrypt(""), this.enabled);
      nested.putDouble(StringDecryptor.decrypt(""), this.amount);
   }
}
