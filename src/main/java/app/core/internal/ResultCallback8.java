/*
 * Android IInterface callback that delivers a RemoteService5 result.
 */
package app.core.internal;

import android.os.IInterface;

public interface ResultCallback8 extends IInterface {
  void onResult(RemoteService5 result);
}
