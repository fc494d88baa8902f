package app.core.internal;

import android.os.Bundle;

public final class ZeroIntBundleWriter implements BundleWritable {
   public static final ZeroIntBundleWriter INSTANCE = new ZeroIntBundleWriter();

   @Override
   public final void writeToBundle(final Object target) {
      ((Bundle)target).putInt(StringTables.Lookup.StringDecryptor.decrypt(""), 0);
   }
}
