/*
 * Writes one boolean into an Android Bundle under a decrypted key, using the value fixed at
 * construction.
 */
package app.core.internal;

import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class BooleanBundleWriter implements BundleWritable {
  public final boolean value;

  public BooleanBundleWriter(boolean value) {
    this.value = value;
  }

  @Override
  public void write(Object bundle) {
    ((Bundle) bundle).putBoolean(StringDecryptor.decrypt(""), value);
  }
}
