/*
 * Inert SessionBase: it keeps only the ListCallback from setEventListener, and initialize logs an
 * error and posts an EmptyListNotifier on AdSizeUtil.handler, which later passes that callback an
 * empty list. Queries return fixed values and the other setters discard their arguments.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.core.internal.ListCallback;
import app.core.internal.AdSizeUtil;
import app.core.internal.ServiceManager;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class StubSession extends SessionBase {
  /**
   * Read by EmptyListNotifier when it runs, not when it is posted, so setEventListener may still
   * be called just after initialize.
   */
  public ListCallback holder;
  
  @Override
  public final List getAssetList() {
    // Collections.emptyList() is immutable, so adding to the returned list throws
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
  
  @Override
  public final void initialize() {
    Logger3.error(StringDecryptor.decrypt("JwAMWAAAGhwAGQUHCQkdEQYAUwEaWAcBB0gZCgYNFhsaHQ1OEQ0KGRwdFkgkFwsHHw0oHBo9FhwdEQcJACUIFggJFhpJERpOHQcdWAocFgkdHQ1OAB0KGwwdAA4cFAUXXQ=="));
    AdSizeUtil.handler.post(new EmptyListNotifier(this));
  }
  
  @Override
  public final float getVolume() {
    // Fixed full volume; setVolume does not change it.
    return 1.0F;
  }
  
  @Override
  public final String getVersion() {
    return "";
  }
  
  @Override
  public final void stop() {}
  
  @Override
  public final boolean isEnabled() {
    return false;
  }
  
  @Override
  public final void setTestMode(boolean enabled) {}
  
  @Override
  public final void setUserId(@Nullable String id) {}
  
  @Override
  public final void setVolume(float ratio) {}
  
  @Override
  public final void setCallback(ServiceManager serviceManager) {}
  
  @Override
  public final void loadAd(@Nullable String name, IObjectWrapper adContext) {}
  
  @Override
  public final void showAd(IObjectWrapper adContext, String name) {}
  
  @Override
  public final void setAppSettings(IntPairParcelable range) {}
  
  @Override
  public final void setName(String name) {}
  
  @Override
  public final void setEventListener(ListCallback listCallback) {
    // Replaces any earlier callback; setting null makes a pending EmptyListNotifier do nothing.
    this.holder = listCallback;
  }
  
  @Override
  public final void setMuted(boolean muted) {}
  
  @Override
  public final void setTag(String tag) {}
  
  @Override
  public final void setListener(AdEventListener observer) {}
}
