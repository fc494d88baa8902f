/*
 * Writes the provider's json value into a JSONObject under one fixed key. A JSONException from put
 * is logged and does not propagate to the caller.
 */
package app.core.internal;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class JsonValueWriter2 implements BundleWritable
{
	public final ConfigProvider3 value;

	public JsonValueWriter2(final ConfigProvider3 value)
	{
		this.value = value;
	}

	@Override
	public final void write(final Object o)
	{
		final ConfigProvider3 provider = this.value;
		// The argument must be a JSONObject; any other type throws ClassCastException before
		// anything is written.
		final JSONObject object = (JSONObject) o;
		// A null provider throws NullPointerException here, before the object is touched.
		Objects.requireNonNull(provider);
		try
		{
			object.put(StringDecryptor.decrypt(""), provider.json);
		}
		catch(JSONException e)
		{
			// The object is left without the key when put fails.
			DebugLog.error(StringDecryptor.decrypt(""));
		}
	}
}
