/*
 * Refills the list of a ToolTxdq4Fragment from the text handed to onError when a refresh
 * completes. The result is narrowed to the text between two markers and split into entry strings.
 * Each entry yields a three-key map, with the first and third values given a fixed prefix. The
 * maps are placed in listmap after it is emptied. A new Recyclerview1Adapter is set on the
 * RecyclerView so every row is drawn again.
 */
package app.devicetool.callback;

import app.core.callback.ErrorListener;

import app.listeners.StringDecryptor;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.ads2.AppUtils;
import zzy.devicetool.fragment.ToolTxdq4Fragment;

public class ToolTxdq4RefreshCallback extends ErrorListener {
    public final ToolTxdq4Fragment fragment;
    public ToolTxdq4RefreshCallback(ToolTxdq4Fragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(String result, Exception e) {
        // Finishing the refresh before the try block ensures the indicator stops even if parsing
        // throws.
        fragment.srl.finishRefresh(false);
        try {
            fragment.map.clear();
            fragment.list.clear();
            // All three fields are emptied before parsing; if the parse then fails, the catch
            // ignores the exception and the list stays empty.
            fragment.listmap.clear();
            {
                fragment.list = new ArrayList<>(Arrays.asList(AppUtils.substringBetween(result, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));
            }
            for(int i = 0; i < fragment.list.size(); i++) {
                // A fresh map is created for each entry because listmap stores references, and
                // reusing one would leave every row showing the final entry.
                fragment.map = new HashMap<>();
                fragment.map.put(StringDecryptor.decrypt("")
                , StringDecryptor.decrypt("")
                .concat(
                AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.map.put(StringDecryptor.decrypt("")
                , AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                fragment.map.put(StringDecryptor.decrypt("")
                , StringDecryptor.decrypt("")
                .concat(
                AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.listmap.add(fragment.map);
            }
            TransitionManager.beginDelayedTransition(fragment.srl, new AutoTransition());
            // Installing a new adapter rebinds every row, unlike the load-more path, which only
            // inserts a range.
            fragment.rv.setAdapter(fragment.new Recyclerview1Adapter(fragment.listmap));
        } catch (Exception e2) {
        }
    }
}
