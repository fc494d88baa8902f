/*
 * Forwards ad events to the remote config fetcher: each non-null parcel's title is opened through
 * the fetcher on the stored context, with both boolean flags set to true.
 */
package app.ads.browser.sdk.client.internal.util;

import app.ads.browser.util.RemoteConfigFetcher;
import ads.banner.internal.AdEventStub;
import ads.banner.internal.ParcelableInfo;

import android.content.Context;

import androidx.annotation.Nullable;

public final class AdEventAdapter extends AdEventStub {
  public final Context context;
  public final RemoteConfigFetcher fetcher;

  public AdEventAdapter(RemoteConfigFetcher fetcher, Context context) {
    this.context = context;
    this.fetcher = fetcher;
  }

  @Override
  public final void onAdEvent(@Nullable ParcelableInfo parcel) {
    // A null parcel is ignored, so no open call is made and nothing on the parcel is read.
    if (parcel == null) {
      return;
    }
    fetcher.openOnActivity(context, parcel.title, true, true);
  }
}
