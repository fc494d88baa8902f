/*
 * Shared InfoListener whose onInfo ignores each AdMarker it is given.
 */
package app.core.internal;

import app.ads.core.InfoListener;
import ads.appopen.AdMarker;

public final class NoopCallback2 implements InfoListener {
	public static final NoopCallback2 onEvent = new NoopCallback2();

	@Override
	public final void onInfo(AdMarker adMarker) {
	}
}
