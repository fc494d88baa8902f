package ads.webview.client;

import app.ads.browser.util.SettingsStore;
import app.core.internal.ResultMapper3;
import app.core.internal.ClearcutUploader;
import app.core.internal.Futures;
import app.core.internal.ConfigResult;
import app.core.internal.ResponseBuilder2;

import com.google.common.util.concurrent.ListenableFuture;

import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the config update response. If the response indicates success, the config in the
 * SettingsStore is updated; the request session is then reported to the callback.
 */
public final class ConsentResponseHandler implements ResultMapper3 {
  public final ClearcutUploader callback;
  public final ResponseBuilder2 session;

  public ConsentResponseHandler(ClearcutUploader callback, ResponseBuilder2 session) {
    this.callback = callback;
    this.session = session;
  }

  @Override
  public final ListenableFuture map(Object input) throws JSONException {
    JSONObject result = (JSONObject) input;
    boolean success = result.optBoolean(StringDecryptor.decrypt(""), false);
    if (success) {
      String earl = result.getString(StringDecryptor.decrypt(""));
      SettingsStore store = (SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore();
      store.awaitLoad();
      synchronized (store.lock) {
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        // If there are some changes in the cached configs, generate a new RemoteConfig and write
        // to prefs.
        if (earl != null && !earl.equals(store.config.jsonSource)) {
          store.config = new ConfigResult(earl, now);
          if (store.prefsEditor != null) {
            store.prefsEditor.putString(StringDecryptor.decrypt(""), earl);
            store.prefsEditor.putLong(StringDecryptor.decrypt(""), now);
            store.prefsEditor.apply();
          }
          store.scheduleScan();
          for (Runnable action : store.listeners) {
            action.run();
          }
        } else {
          // Otherwise, update only the last update timestamp.
          store.config.timestamp = now;
        }
      }
    }
    session.setCacheable(success);
    callback.scheduleUpload(session.getHeaders());
    return Futures.immediateFuture(null);
  }
}
