/*
 * Caches an integer that starts from the stored threshold flag. While the enabled flag is true, it
 * follows the version in each received header; frame callbacks are ignored.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

import ads.banner.internal.ParcelHolder;

public final class FlagSettings implements ResultListener3 {
  public int cachedValue;

  @VisibleForTesting
  public FlagSettings() {
    PrefValue thresholdKey = Flags3.thresholdKey;
    // Unboxing the cast Integer throws NullPointerException if get returns null for the key.
    cachedValue = (Integer) ParcelHolder.instance.parcelHelpers.get(thresholdKey);
  }

  @Override
  public synchronized void onHeader(SessionPair requestContext) {
    PrefValue enabledKey = Flags3.enabledKey;
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(enabledKey)) {
      try {
        cachedValue = requestContext.second.second.version;
      } catch (NullPointerException e) {
        // Keeps the previous value when part of the chain is missing.
      }
    }
  }

  @Override
  public void onFrame(Request2 request) {}
}
