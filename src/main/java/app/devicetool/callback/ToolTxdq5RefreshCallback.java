/*
 * Refreshes the list of a ToolTxdq5Fragment with entries parsed from the text that onError
 * receives. The part between two markers is split into entries, and each entry becomes a map of
 * three values cut from between further markers. Two of those values are given a fixed prefix. The
 * maps replace the contents of listmap, and a new Recyclerview1Adapter is attached so the list is
 * rebuilt in full.
 */
package app.devicetool.callback;

import app.core.callback.ErrorListener;

import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.ads2.AppUtils;
import zzy.devicetool.fragment.ToolTxdq5Fragment;

public class ToolTxdq5RefreshCallback extends ErrorListener {
    public final ToolTxdq5Fragment fragment;
    public ToolTxdq5RefreshCallback(ToolTxdq5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String result, Exception e) {
        // 完成刷新
        fragment.srl.finishRefresh(false);
        // Every step below is inside one try whose catch does nothing, so a parse failure leaves
        // the list empty.
        try {
            fragment.map.clear();
            fragment.list.clear();
            fragment.listmap.clear();
            fragment.list = new ArrayList<>(Arrays.asList(AppUtils.substringBetween(result, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));
            for (int i = 0; i < fragment.list.size(); i++) {
                // Each entry needs its own map because listmap keeps references to the maps.
                fragment.map = new HashMap<>();
                fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.listmap.add(fragment.map);
            }
            androidx.transition.TransitionManager.beginDelayedTransition(fragment.srl, new androidx.transition.AutoTransition());
            // A new adapter is set instead of notifying the old one, so every row is rebound.
            fragment.rv.setAdapter(fragment.new Recyclerview1Adapter(fragment.listmap));
        } catch (Exception exc) {
        }
    }
}
