/*
 * Runnable that, when run, launches an ad overlay through OverlayLauncher, using the receiver's
 * OooO00o value and the stored AdOverlayInfoParcel.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import ads.overlay.OverlayLauncher;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbvk;

public final class OverlayLaunchTask implements Runnable {

	public final AdOverlayInfoParcel overlayInfo;
	public final zzbvk receiver;

	@Override
	public final void run() {
		AppContainer container = AppContainer.INSTANCE;
		OverlayLauncher launcher = container.overlayLauncher;
		zzbvk source = this.receiver;
		// Every launch from this task passes true as the third argument.
		OverlayLauncher.launch(source.OooO00o, this.overlayInfo, true);
	}


	public OverlayLaunchTask(zzbvk receiver, AdOverlayInfoParcel overlayInfo) {
		this.overlayInfo = overlayInfo;
		this.receiver = receiver;
	}

}
