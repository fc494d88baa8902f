package app.listeners;

import com.google.gson.Gson;

import java.util.HashMap;

import OooO.OooOO0o.OooO0Oo.o00ooo.OooO_2;
import zzy.devicetool.ToolPowerActivity;

public class PowerStatusCallback extends OooO.OooOOo0.OooO00o.o00o0O.OooO00o {

    public final ToolPowerActivity.Recyclerview1Adapter adapter;

    @Override
    public void OooO00o(String response, Exception e) {
        Utils.AppUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> _data = new Gson().fromJson(response, new OooO_2<HashMap<String, Object>>() {
            }.OooO0O0);
            // The nested object is serialized again and read as a map of its own
            HashMap<String, Object> info = new Gson().fromJson(new Gson().toJson(_data.get(StringDecryptor.decrypt(""))), new OooO_2<HashMap<String, Object>>() {
            }.OooO0O0);
            Utils.AppUtils.showResult(adapter.activity, String.valueOf(info.get(StringDecryptor.decrypt(""))), StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + info.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""));
        } catch (Exception ignored) {
        }
    }

    public PowerStatusCallback(final ToolPowerActivity.Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }
}
