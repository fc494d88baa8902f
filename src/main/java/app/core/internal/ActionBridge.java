/*
 * Calls onAdFailedToShow with the stored ParcelableInfo on whatever target accept receives; the
 * target must be a LoaderCallback, and a RemoteException from that call propagates to the caller.
 */
package app.core.internal;

import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ParcelableInfo;

/** Registers the stored {@link ParcelableInfo} with a {@link LoaderCallback}. */
public final class ActionBridge implements Action2 {
  public final ParcelableInfo delegate;

  public ActionBridge(ParcelableInfo delegate) {
    this.delegate = delegate;
  }

  @Override
  public void accept(Object target) throws android.os.RemoteException {
    ((LoaderCallback) target).onAdFailedToShow(delegate);
  }
}
