/*
 * Interface through which a caller hands the service info, a remote listener and an integer mode.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.IInterface;

/**
 * The service callback interface.
 */
public interface ServiceCallback2 extends IInterface {

  void attachCallback(ParcelableInfo info);

  void setListener(RemoteListener listener);

  void setMode(int mode);

}
