// Adapter to the served Hutool JSON: a JSONObject built with JsonOptions.
package lib.core.json;

import cn.hutool.json.JSONObject;

public class JsonMap {
    private final JSONObject json;

    public JsonMap(int capacity, JsonOptions options) {
        json = new JSONObject(capacity, options.toConfig());
    }

    public JsonMap set(String key, Object value) {
        json.set(key, value);
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
