/*
 * Returns the package name from the lite SDK version reported by the session adapter for the
 * provider's context. It returns null when there is no adapter, when the call throws
 * RemoteException, or when the call returns no version.
 */
package app.core.internal;

import android.os.RemoteException;

import ads.banner.internal.AdapterCreatorProvider;
import ads.banner.internal.ParcelableVersion;

import androidx.annotation.Nullable;

public final class LiteSdkVersionProvider implements DependencyProvider {
  public final Provider5 adsProvider;

  public LiteSdkVersionProvider(ModuleConfig instance, Provider5 adsProvider) {
    this.adsProvider = adsProvider;
  }

  @Override()
  @Nullable()
  public final String get() {
    AdapterCreatorProvider service = Session2.getInstance(((ContextProvider9) adsProvider).getContext()).adapter;
    String s = null;
    ParcelableVersion liteSdkVersion;
    if (service != null) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        liteSdkVersion = service.getLiteSdkVersion();
      } catch (RemoteException e) {
        liteSdkVersion = null;
      }
    } else {
      liteSdkVersion = null;
    }
    return liteSdkVersion != null ? liteSdkVersion.packageName : s;
  }
}
