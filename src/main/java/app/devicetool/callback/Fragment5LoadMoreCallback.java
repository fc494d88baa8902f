/*
 * Appends one more page of rows to the ToolTxdq5Fragment list from the url string passed to
 * onError. It ends the load-more on srl with false, cuts one section out of the url, splits it
 * into entries and builds a three-key row map for each entry in listmapa. Those rows are then
 * added to the end of listmap, which the current adapter shows, and only the new range is
 * announced. Any exception is swallowed, so a failure part way leaves listmap unchanged.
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

import zzy.devicetool.fragment.ToolTxdq5Fragment;

public class Fragment5LoadMoreCallback extends ErrorListener {
    public final ToolTxdq5Fragment fragment;

    public Fragment5LoadMoreCallback(ToolTxdq5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String url, Exception exception) {
        fragment.srl.finishLoadMore(false);
        try {
            // The previous map is still shown as the last item, so start a new one instead of clearing it
            fragment.map = new HashMap<>();
            fragment.list.clear();
            // listmapa holds only this page's rows, so it is emptied first; otherwise earlier
            // pages would be appended a second time.
            fragment.listmapa.clear();
            String replaceAll = AppUtils.substringBetween(url, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            String[] split = replaceAll.split(StringDecryptor.decrypt(""));
            fragment.list = new ArrayList<>(Arrays.asList(split));
            for (int position = 0; position < fragment.list.size(); position++) {
                // A new map per entry is needed because listmapa keeps references; reusing one
                // would make every new row show the last entry's values.
                fragment.map = new HashMap<>();
                fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(position), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(fragment.list.get(position), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(position), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                fragment.listmapa.add(fragment.map);
            }
            TransitionManager.beginDelayedTransition(fragment.srl, new AutoTransition());
            fragment.listmap.addAll(fragment.listmapa);
            // The start index must be computed after addAll: with 20 rows shown and 10 parsed,
            // listmap grows to 30, so the inserted range starts at 30 − 10 = 20 with a count of
            // 10.
            fragment.rv.getAdapter().notifyItemRangeInserted(fragment.listmap.size() - fragment.listmapa.size(), fragment.listmapa.size());
        } catch (Exception ignored) {

        }
    }
}
