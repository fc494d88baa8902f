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
  public ListCallback holder;
  
  @Override
  public final List getItems() {
    return Collections.emptyList();
  }
  
  @Override
  public final void requestItems() {
    Logger3.error(StringDecryptor.decrypt("JwAMWAAAGhwAGQUHCQkdEQYAUwEaWAcBB0gZCgYNFhsaHQ1OEQ0KGRwdFkgkFwsHHw0oHBo9FhwdEQcJACUIFggJFhpJERpOHQcdWAocFgkdHQ1OAB0KGwwdAA4cFAUXXQ=="));
    AdSizeUtil.handler.post(new EmptyListNotifier(this));
  }
  
  @Override
  public final float getRatio() {
    return 1.0F;
  }
  
  @Override
  public final String getVersion() {
    return "";
  }
  
  @Override
  public final void initialize() {}
  
  @Override
  public final boolean isEnabled() {
    return false;
  }
  
  @Override
  public final void setEnabled(boolean enabled) {}
  
  @Override
  public final void setId(@Nullable String id) {}
  
  @Override
  public final void setRatio(float ratio) {}
  
  @Override
  public final void setServiceManager(ServiceManager serviceManager) {}
  
  @Override
  public final void open(@Nullable String name, IObjectWrapper adContext) {}
  
  @Override
  public final void attach(IObjectWrapper adContext, String name) {}
  
  @Override
  public final void setRange(IntPairParcelable range) {}
  
  @Override
  public final void setName(String name) {}
  
  @Override
  public final void setListCallback(ListCallback listCallback) {
    this.holder = listCallback;
  }
  
  @Override
  public final void setMuted(boolean muted) {}
  
  @Override
  public final void setTag(String tag) {}
  
  @Override
  public final void onChange(SessionObserver observer) {}
}
