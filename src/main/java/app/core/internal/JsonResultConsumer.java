/*
 * A BundleWritable whose write only casts its argument to JSONObject.
 */
package app.core.internal;

import org.json.JSONObject;

public final class JsonResultConsumer implements BundleWritable {
  @Override
  public void write(Object o) {
    JSONObject json = (JSONObject) o;
  }
}
