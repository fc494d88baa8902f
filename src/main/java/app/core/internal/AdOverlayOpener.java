/*
 * Opens an ad overlay during initialization by waiting on a future for the overlay info parcel and
 * passing it, with the given context, to the overlay launcher.
 */
package app.core.internal;

import android.content.Context;

import ads.webview.client.AppContainer;
import ads.overlay.OverlayLauncher;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayOpener implements Initializer {
  public final ListenableValueFuture infoFuture;

  public AdOverlayOpener(ListenableValueFuture infoFuture) {
    this.infoFuture = infoFuture;
  }

  @Override
  public final void initialize(boolean z, Context context, DelayedSender delayedSender) {
    try {
      OverlayLauncher launcher = AppContainer.INSTANCE.overlayLauncher;
      // Blocks until the future completes; any failure here or in launch is swallowed, so nothing
      // opens and no error reaches the caller.
      AdOverlayInfoParcel infoParcel = (AdOverlayInfoParcel) this.infoFuture.get();
      OverlayLauncher.launch(context, infoParcel, true);
    } catch (Exception unused) {
    }
  }
}
