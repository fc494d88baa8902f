/*
 * Parses a JSON response for the power screen's adapter and shows it in a text dialog. The
 * top-level map yields one nested value, which is re-serialized and parsed as its own map. One
 * entry of that map becomes the title, and seven others, each placed between fixed strings, form
 * the body.
 */
package app.listeners;

import app.core.callback.ErrorListener;
import app.ads2.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import zzy.devicetool.ToolPowerActivity;

public class PowerStatusCallback extends ErrorListener {

    public final ToolPowerActivity.Recyclerview1Adapter adapter;

    @Override
    public void onError(String response, Exception e) {
        // The shared progress dialog is dismissed first, so a parse failure still leaves the
        // screen usable.
        AppUtils.progressDialog.dismiss();
        // Every exception, including malformed JSON, is dropped, and the dialog is then simply not
        // shown.
        try {
            HashMap<String, Object> _data = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The nested object is serialized again and read as a map of its own
            HashMap<String, Object> info = new Gson().fromJson(new Gson().toJson(_data.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Numeric fields arrive as Double through Gson, so 12 prints as 12.0; an absent key
            // prints as "null".
            AppUtils.showTextDialog(adapter.activity, String.valueOf(info.get(StringDecryptor.decrypt(""))), StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""));
        } catch (Exception ignored) {
        }
    }

    public PowerStatusCallback(final ToolPowerActivity.Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }
}
