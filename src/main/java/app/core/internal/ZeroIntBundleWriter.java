/*
 * Stateless BundleWritable that puts the int 0 under one StringDecryptor key into the target,
 * which must be a Bundle.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

public final class ZeroIntBundleWriter implements BundleWritable {
   public static final ZeroIntBundleWriter INSTANCE = new ZeroIntBundleWriter();

   @Override
   public final void write(final Object target) {
      ((Bundle)target).putInt(StringDecryptor.decrypt(""), 0);
   }
}
