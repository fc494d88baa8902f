/*
 * Handler that raises the web view's JSON source data as an event on that same view. When the
 * source or its data is null, it sends an empty JSONObject instead.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;

import org.json.JSONObject;

public final class JsonParamsHandler implements Handler2 {
  @Override
  public void handle(Object view, Map params) {
    BrowserWebView bannerWebView = (BrowserWebView) view;
    JsonSource jsonSource = bannerWebView.getJsonSource();
    JSONObject jSONObject = jsonSource == null ? null : jsonSource.getData();
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    bannerWebView.onEvent(StringDecryptor.decrypt(""), jSONObject);
  }
}
