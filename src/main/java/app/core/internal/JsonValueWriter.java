/*
 * Writes its stored string into the given object under a fixed key; the argument must be a
 * JSONObject, or the cast throws. A JSONException from put is logged verbosely and swallowed. A
 * null value removes the key, as JSONObject.put does.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueWriter
        implements BundleWritable
{

    public JsonValueWriter(String s)
    {
        value = s;
    }

    @Override
    public final void write(Object obj)
    {
        JSONObject json = (JSONObject)obj;
        try
        {
            json.put(StringDecryptor.decrypt(""), value);
            return;
        }
        catch (JSONException jsonexception)
        {
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), jsonexception);
        }
    }

    public final String value;
}
