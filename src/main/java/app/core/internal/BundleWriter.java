package app.core.internal;

import android.os.Bundle;

public final class BundleWriter implements BundleWritable {
   public final double amount;
   public final boolean enabled;

   public BundleWriter(final double amount, final boolean enabled) {
      this.amount = amount;
      this.enabled = enabled;
   }

   @Override
   public final void writeToBundle(final Object target) {
      Bundle bundle = (Bundle)target;
      Bundle section = Preconditions.getOrCreateBundle(bundle, StringTables.Lookup.StringDecryptor.decrypt(""));
      bundle.putBundle(StringTables.Lookup.StringDecryptor.decrypt(""), section);
      Bundle nested = section.getBundle(StringTables.Lookup.StringDecryptor.decrypt(""));
      if (nested == null) {
         nested = new Bundle();
      }

      section.putBundle(StringTables.Lookup.StringDecryptor.decrypt(""), nested);
      nested.putBoolean(StringTables.Lookup.StringDecryptor.decrypt(""), this.enabled);
      nested.putDouble(StringTables.Lookup.StringDecryptor.decrypt(""), this.amount);
   }
}
