/*
 * Cuts a delimited section out of the response string, splits it into entries, builds a three-key
 * map from each entry, and appends those maps to the fragment's display list. All state lives in
 * the fragment's public fields. The list field holds the split entries, listmapa holds the maps
 * built in this pass, and listmap is the running total reported to the adapter on rv. Exceptions
 * are swallowed, so parsing that fails inside the loop leaves listmap unchanged.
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

public class AppInfo extends ErrorListener
{

    public final ToolTxdq1Fragment fragment;

    public AppInfo(ToolTxdq1Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onError(String data, Exception e)
    {
        // This runs outside the try, so the load-more state on srl is finished with false even
        // when parsing below throws.
        this.fragment.srl.finishLoadMore(false);
        try
        {
            this.fragment.map = new HashMap<>();
            // Both working lists are emptied so this pass sees only the current response, but
            // listmap is kept, so rows accumulate across calls.
            this.fragment.list.clear();
            this.fragment.listmapa.clear();
            // The result is wrapped in a new ArrayList because Arrays.asList returns a fixed-size
            // list.
            fragment.list = new ArrayList<>(Arrays.asList(AppUtils.substringBetween((data), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));
            for (int i = 0;i < fragment.list.size(); i++)
            {
                // A new map is needed per entry because listmapa stores references, and reusing
                // one map would make every row hold the last entry.
                this.fragment.map = new HashMap<>();
                this.fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                this.fragment.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                this.fragment.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(fragment.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
                this.fragment.listmapa.add(this.fragment.map);
            }

            TransitionManager.beginDelayedTransition(fragment.srl, new AutoTransition());
            this.fragment.listmap.addAll(this.fragment.listmapa);
            // The range starts at the old size. For example, with 10 rows before and 5 new ones,
            // listmap holds 15 and positions 10 to 14 are announced.
            fragment.rv.getAdapter().notifyItemRangeInserted(fragment.listmap.size() - fragment.listmapa.size(), fragment.listmapa.size());
        }
        catch (Exception ignored)
        { }
    }
}
