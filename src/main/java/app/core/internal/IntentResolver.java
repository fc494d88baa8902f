/*
 * Reads a JSON string from the parameter map and takes an array of intent descriptions from it.
 * For each description it builds an Intent and asks the PackageManager whether an activity
 * resolves it. The results are collected into one JSON object that maps each entry's id string to
 * true or false and is sent to the host through EventListener7.onEvent. If the outer JSON cannot
 * be parsed, an event with an empty object is sent instead and nothing is resolved.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reports for each described intent whether an activity can handle it. */
public final class IntentResolver implements Handler2 {
    public static final IntentResolver INSTANCE = new IntentResolver();

    @Override
    public final void handle(Object obj, Map map) {
        // The object must be a BrowserWebView that also implements EventListener7, because both
        // result events cast it.
        BrowserWebView hostContext = (BrowserWebView) obj;
        Handler2 handler2 = Handlers.defaultHandler;
        Context context = hostContext.getContext();
        PackageManager packageManager = context.getPackageManager();
        String str = (String) map.get(StringDecryptor.decrypt(""));
        JSONArray jSONArray;
        try {
            jSONArray = new JSONObject(str).getJSONArray(StringDecryptor.decrypt(""));
        } catch (JSONException unused) {
            ((EventListener7) hostContext).onEvent(StringDecryptor.decrypt(""), new JSONObject());
            return;
        }
        JSONObject jSONObject = new JSONObject();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // optString yields an empty string for absent keys, so missing fields simply fail
                // the isEmpty checks below.
                String optString = jSONObject2.optString(StringDecryptor.decrypt(""));
                String optString2 = jSONObject2.optString(StringDecryptor.decrypt(""));
                String optString3 = jSONObject2.optString(StringDecryptor.decrypt(""));
                String optString4 = jSONObject2.optString(StringDecryptor.decrypt(""));
                String optString5 = jSONObject2.optString(StringDecryptor.decrypt(""));
                String optString6 = jSONObject2.optString(StringDecryptor.decrypt(""));
                String optString7 = jSONObject2.optString(StringDecryptor.decrypt(""));
                Intent intent = null;
                // A URI string, when present and parseable, wins over the separate fields. If
                // parsing fails, the error is logged and the intent is built from the fields
                // instead.
                if (!TextUtils.isEmpty(optString7)) {
                    try {
                        intent = Intent.parseUri(optString7, 0);
                    } catch (URISyntaxException e) {
                        String valueOf = String.valueOf(optString7);
                        Logger3.errorWithThrowable(StringDecryptor.decrypt("").concat(valueOf), e);
                    }
                }
                Intent intent2 = intent;
                // Only non-empty fields are applied, so an entry with none of them resolves a bare
                // Intent.
                if (intent2 == null) {
                    intent2 = new Intent();
                    if (!TextUtils.isEmpty(optString2)) {
                        intent2.setData(Uri.parse(optString2));
                    }
                    if (!TextUtils.isEmpty(optString3)) {
                        intent2.setAction(optString3);
                    }
                    if (!TextUtils.isEmpty(optString4)) {
                        intent2.setType(optString4);
                    }
                    if (!TextUtils.isEmpty(optString5)) {
                        intent2.setPackage(optString5);
                    }
                    if (!TextUtils.isEmpty(optString6)) {
                        // The limit of 2 splits only at the first separator and keeps the rest in
                        // the class part. A value without a separator yields one element, and no
                        // component is set.
                        String[] split = optString6.split(StringDecryptor.decrypt(""), 2);
                        if (split.length == 2) {
                            intent2.setComponent(new ComponentName(split[0], split[1]));
                        }
                    }
                }
                ResolveInfo resolveInfo;
                try {
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits matches to
                    // activities that accept the default category.
                    resolveInfo = packageManager.resolveActivity(intent2, 65536);
                } catch (NullPointerException e2) {
                    SdkInitializer sdkInitializer = AppContainer.INSTANCE.sdk;
                    ErrorReporter4.forContext(sdkInitializer.appContext, sdkInitializer.config).report(e2, intent2.toString());
                    resolveInfo = null;
                }
                // A missing id becomes the empty-string key. Duplicate ids overwrite earlier
                // results, so the last entry wins.
                jSONObject.put(optString, resolveInfo != null);
            } catch (JSONException e3) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e3);
            }
        }
        ((EventListener7) hostContext).onEvent(StringDecryptor.decrypt(""), jSONObject);
    }
}
