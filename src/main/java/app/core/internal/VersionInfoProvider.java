/*
 * Builds a JSONObject of version data through static methods: the version name of a default
 * VersionParcelable, the Google Play services APK version, a DynamiteModule remote version and
 * fixed values. Instances only keep the application context, a listener, a lock object and a
 * nullable SharedPreferences that starts null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;


import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamite.DynamiteModule;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionInfoProvider extends BaseMarker {
	public final Object lock = new Object();
	public final ViewLoadTask listener;
	public final Context appContext;
	@Nullable
	public SharedPreferences prefs;

	public VersionInfoProvider(Context context, ViewLoadTask listener) {
		// Keeping the application context instead of the one passed in avoids holding a
		// shorter-lived context such as an Activity.
		this.appContext = context.getApplicationContext();
		this.listener = listener;
	}

	public static JSONObject getVersionInfo(Context context) {
		return collectVersionInfo(context);
	}

	public static JSONObject collectVersionInfo(Context context) {
		JSONObject jsonObject = new JSONObject();
		// A JSONException stops filling at the failing put and is swallowed, so the caller gets
		// the entries added so far rather than an exception.
		try {
			jsonObject.put(StringDecryptor.decrypt(""), VersionParcelable.createDefault().versionName);
			jsonObject.put(StringDecryptor.decrypt(""), GoogleApiAvailabilityLight.getInstance().getApkVersion(context));
			jsonObject.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			jsonObject.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			jsonObject.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			jsonObject.put(StringDecryptor.decrypt(""), 12451000);
			jsonObject.put(StringDecryptor.decrypt(""), 240304702);
			jsonObject.put(StringDecryptor.decrypt(""), DynamiteModule.getRemoteVersion(context, StringDecryptor.decrypt("")));
			jsonObject.put(StringDecryptor.decrypt(""), 12451000);
		} catch (JSONException ignored) {
		}
		return jsonObject;
	}
}
