package app.core.internal;

import org.json.JSONObject;

public final class JsonResultConsumer implements BundleCallback {
  @Override
  public void accept(Object o) {
    JSONObject json = (JSONObject) o;
  }
}
