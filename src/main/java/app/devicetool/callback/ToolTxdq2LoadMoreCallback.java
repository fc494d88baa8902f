/*
 * Appends one more page of entries to the list in a ToolTxdq2Fragment when its load-more request
 * reports back through onError. The result text is cut to the part between two markers and split
 * into entry strings. Each entry becomes a three-key map, and two of those values carry a fixed
 * prefix. The new maps are gathered in listmapa, then appended to listmap. Only the inserted range
 * is announced to the existing adapter.
 */
package app.devicetool.callback;

import app.core.callback.ErrorListener;

import app.listeners.StringDecryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.ads2.AppUtils;
import zzy.devicetool.fragment.ToolTxdq2Fragment;

public class ToolTxdq2LoadMoreCallback extends ErrorListener {
    public final ToolTxdq2Fragment fragment;
    public ToolTxdq2LoadMoreCallback(ToolTxdq2Fragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(String result, Exception e) {
        // The load-more indicator is stopped before any parsing, so it finishes even if parsing
        // throws.
        fragment.srl.finishLoadMore(false);
        try {
            // listmapa must hold only this page, or the inserted-range arithmetic below would
            // count earlier pages too.
            fragment.list.clear();
            fragment.listmapa.clear();
            fragment.list = new ArrayList<>(Arrays.asList(AppUtils.substringBetween(result, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));
            for (int i = 0; i < fragment.list.size(); i++) {
                fragment.map = new HashMap<>();
				fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
				fragment.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
				fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.listmapa.add(fragment.map);
            }
            androidx.transition.TransitionManager.beginDelayedTransition(fragment.srl, new androidx.transition.AutoTransition());
            fragment.listmap.addAll(fragment.listmapa);
            // Example: with 20 rows shown and 10 parsed, listmap grows to 30, so insertion starts
            // at 30 - 10 = 20 with a count of 10.
            fragment.rv.getAdapter().notifyItemRangeInserted(fragment.listmap.size() - fragment.listmapa.size(), fragment.listmapa.size());
        } catch (Exception exc) {
        }
    }
}
