/*
 * Rebuilds the whole ToolTxdq1Fragment list from the url string passed to onError. It ends the
 * refresh on srl with false and empties the fragment's shared map, list and listmap. It then cuts
 * one section out of the url, splits it into entries and turns each entry into a three-key row
 * map. A fresh Recyclerview1Adapter over listmap displays the rows, and any exception is
 * swallowed, leaving the rows built so far.
 */
package app.devicetool.callback;

import app.core.callback.ErrorListener;
import app.listeners.StringDecryptor;

import app.ads2.AppUtils;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import zzy.devicetool.fragment.ToolTxdq1Fragment;

public class Fragment1RefreshCallback extends ErrorListener {
    public final ToolTxdq1Fragment fragment;

    public Fragment1RefreshCallback(ToolTxdq1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String url, Exception exception) {
        fragment.srl.finishRefresh(false);
        try {
            fragment.map.clear();
            fragment.list.clear();
            fragment.listmap.clear();
            String replaceAll = AppUtils.substringBetween(url, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            String[] split = replaceAll.split(StringDecryptor.decrypt(""));
            fragment.list = new ArrayList<>(Arrays.asList(split));
            for (int position = 0; position < fragment.list.size(); position++) {
                // A new map per entry is needed because listmap keeps references; reusing one map
                // would make every row show the last entry's values.
                fragment.map = new HashMap<>();
                fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(position), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(fragment.list.get(position), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(position), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.listmap.add(fragment.map);
            }
            TransitionManager.beginDelayedTransition(fragment.srl, new AutoTransition());
            // Installing a new adapter instead of notifying the old one redraws everything,
            // matching the fully cleared listmap.
            fragment.rv.setAdapter(fragment.new Recyclerview1Adapter(fragment.listmap));
        } catch (Exception ignored) {

        }
    }
}
