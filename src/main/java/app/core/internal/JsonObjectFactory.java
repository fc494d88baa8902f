/*
 * Each call returns a new JsonHolder around an empty JSONObject; the constructor's JsonSource is
 * ignored.
 */
package app.core.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonObjectFactory implements Callable
{
    @Override
    public Object call()
    {
        return new JsonHolder(new JSONObject());
    }


    public JsonObjectFactory(JsonSource source) {}
}
