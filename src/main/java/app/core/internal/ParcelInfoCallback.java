/*
 * Binder-capable callback interface that receives a ParcelableInfo through onTrackChanged.
 */
package app.core.internal;

import android.os.IInterface;

import ads.banner.internal.ParcelableInfo;

public interface ParcelInfoCallback extends IInterface {

	void onTrackChanged(ParcelableInfo parcelableInfo);

}
