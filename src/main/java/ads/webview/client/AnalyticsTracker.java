package ads.webview.client;

import app.core.internal.FlagItemsParcelable;
import app.core.internal.WebBridge;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Sends ad events either through the web bridge or, without a bridge, by pinging the fallback's
 * URL templates.
 */
public final class AnalyticsTracker {

  public final Context context;
  @Nullable public final WebBridge transport;
  public final FlagItemsParcelable fallback;
  public boolean enabled;

  public AnalyticsTracker(Context context, @Nullable WebBridge bridge) {
    this.context = context;
    this.transport = bridge;
    fallback = new FlagItemsParcelable(false, Collections.emptyList());
  }

  public final void track(@Nullable String id) {
    if (!isActive()) {
      return;
    }
    String encodedId = id == null ? "" : id;
    WebBridge bridge = transport;
    if (bridge != null) {
      bridge.sendEvent(encodedId, /* arg= */ null, 3);
      return;
    }
    FlagItemsParcelable config = fallback;
    if (!config.enabled || config.items == null) {
      return;
    }
    for (Object item : config.items) {
      String tpl = (String) item;
      if (!TextUtils.isEmpty(tpl)) {
        String urlWithId = Uri.encode(encodedId);
        String trackingUrl = tpl.replace(StringDecryptor.decrypt(""), urlWithId);
        Context ctx = context;
        AppContainer.INSTANCE.browserUtils.pingUrl(ctx, "", trackingUrl);
      }
    }
  }

  /** Returns true if the tracker is inactive or the flag is set. */
  public final boolean isDisabled() {
    return !isActive() || enabled;
  }

  /** Whether events can be sent, either through the bridge or through the fallback templates. */
  public final boolean isActive() {
    return (transport != null && transport.getSettings().enabled) || fallback.enabled;
  }
}
