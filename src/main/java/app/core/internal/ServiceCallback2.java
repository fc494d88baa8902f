package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;

/**
 * The service callback interface.
 */
public interface ServiceCallback2 extends IInterface {

  void onInfo(ParcelableInfo info);

  void onDetail(ErrorDetail error);

  void onStatus(int status);

}
