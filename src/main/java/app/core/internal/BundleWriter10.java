/*
 * Writes a tag and a request id into a Bundle passed in as a plain Object, but only while
 * Flags3.enabledFlag reads true.
 */
package app.core.internal;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import ads.banner.internal.ParcelHolder;

public final class BundleWriter10 implements BundleWritable {

  @VisibleForTesting public final String tag;
  public final int requestId;

  public BundleWriter10(String str, int i) {
    tag = str;
    requestId = i;
  }

  @Override
  public final void write(Object bundleObj) {
    Bundle bundle = (Bundle) bundleObj;
    if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.enabledFlag)) {
        // A null or empty tag is not written.
        if (!TextUtils.isEmpty(this.tag)) {
            bundle.putString(app.listeners.StringDecryptor.decrypt(""), this.tag);
        }
        // -1 means no request id, so nothing is stored for it.
        if (this.requestId != -1) {
            bundle.putInt(app.listeners.StringDecryptor.decrypt(""), this.requestId);
        }
    }
  }
}
