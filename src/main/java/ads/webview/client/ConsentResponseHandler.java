package ads.webview.client;

import app.ads.browser.util.SettingsStore;
import app.sdk.mobile.ads.internal.core.AsyncResultMapper;
import app.core.internal.ClearcutUploader;
import app.sdk.mobile.ads.internal.core.FutureOps;
import app.core.internal.RemoteConfig;
import app.sdk.mobile.ads.internal.core.RequestSession;

import app.sdk.common.util.concurrent.ResultFuture;

import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the config update response. If the response indicates success, the config in the
 * SettingsStore is updated; the request session is then reported to the callback.
 */
public final class ConsentResponseHandler implements AsyncResultMapper {
  public final ClearcutUploader callback;
  public final RequestSession session;

  public ConsentResponseHandler(ClearcutUploader callback, RequestSession session) {
    this.callback = callback;
    this.session = session;
  }

  @Override
  public final ResultFuture map(Object input) throws JSONException {
    JSONObject result = (JSONObject) input;
    boolean success = result.optBoolean(StringDecryptor.decrypt(""), false);
    if (success) {
      String earl = result.getString(StringDecryptor.decrypt(""));
      SettingsStore store = AppContainer.INSTANCE.settingsHolder.get();
      store.ensureLoaded();
      synchronized (store.lock) {
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        // If there are some changes in the cached configs, generate a new RemoteConfig and write
        // to prefs.
        if (earl != null && !earl.equals(store.current.jsonSource)) {
          store.current = new RemoteConfig(earl, now);
          if (store.editor != null) {
            store.editor.putString(StringDecryptor.decrypt(""), earl);
            store.editor.putLong(StringDecryptor.decrypt(""), now);
            store.editor.apply();
          }
          store.persist();
          for (Runnable action : store.pendingRunnables) {
            action.run();
          }
        } else {
          // Otherwise, update only the last update timestamp.
          store.current.timestamp = now;
        }
      }
    }
    session.setCacheable(success);
    callback.scheduleUpload(session.getHeaders());
    return FutureOps.immediateFuture(null);
  }
}
