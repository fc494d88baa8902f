/*
 * Holds a JSONObject together with a ServerConfig in two final fields.
 */
package app.core.internal;

import org.json.JSONObject;

public final class JsonPair {
   public final JSONObject json;
   public final ServerConfig info;

   public JsonPair(JSONObject json, ServerConfig info) {
      this.json = json;
      this.info = info;
   }

}
