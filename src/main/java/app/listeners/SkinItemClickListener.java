/*
 * Expands one row of the ToolSgameActivity list into a second list. The row's skin field is split
 * into names, stored on the activity as skin_name. For each name, a map holding a built string and
 * the name is added to the activity's listmap, which then backs a new Recyclerview2Adapter on rv1,
 * shown with an AutoTransition.
 */
package app.listeners;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.HashMap;

import zzy.devicetool.ToolSgameActivity;

public final class SkinItemClickListener implements View.OnClickListener {
    public final ToolSgameActivity.Recyclerview1Adapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        ToolSgameActivity.Recyclerview1Adapter recyclerview1Adapter = this.adapter;
        int index = this.position;

        int i;
        try {
            // If the row lacks this field, toString throws before anything is cleared, and the
            // catch leaves the old list in place.
            recyclerview1Adapter.activity.skin_name = (recyclerview1Adapter._data.get(index).get(StringDecryptor.decrypt("")).toString().split(StringDecryptor.decrypt("")));
            recyclerview1Adapter.activity.map.clear();
            recyclerview1Adapter.activity.listmap.clear();
            // One list entry per skin name, numbered from 1
            for (i = 0; i < recyclerview1Adapter.activity.skin_name.length; ++i) {
                // Each entry needs its own map because listmap keeps references; a shared map
                // would repeat the last name in every row.
                recyclerview1Adapter.activity.map = new HashMap<>();
                // The string joins fixed parts, two row fields with one substring removed from
                // each, and the 1-based index; three names give suffix numbers 1, 2 and 3.
                recyclerview1Adapter.activity.map.put(StringDecryptor.decrypt(""), (StringDecryptor.decrypt("") + String.valueOf(recyclerview1Adapter._data.get(index).get(StringDecryptor.decrypt(""))).replace(StringDecryptor.decrypt(""), "") + StringDecryptor.decrypt("") + String.valueOf(recyclerview1Adapter._data.get(index).get(StringDecryptor.decrypt(""))).replace(StringDecryptor.decrypt(""), "") + StringDecryptor.decrypt("") + (i + 1) + StringDecryptor.decrypt("")));
                recyclerview1Adapter.activity.map.put(StringDecryptor.decrypt(""), recyclerview1Adapter.activity.skin_name[i]);
                recyclerview1Adapter.activity.listmap.add(recyclerview1Adapter.activity.map);
            }
            // The transition starts before the adapter swap so that the change in rv1 is animated.
            TransitionManager.beginDelayedTransition(recyclerview1Adapter.activity.rv1, new AutoTransition());
            ToolSgameActivity activity = recyclerview1Adapter.activity;
            // activity.new is required because Recyclerview2Adapter is an inner class tied to this
            // activity instance.
            activity.rv1.setAdapter(activity.new Recyclerview2Adapter(activity.listmap));
            recyclerview1Adapter.activity.rv1.getAdapter().notifyDataSetChanged();
        } catch (Exception ignored) {
        }

    }

    public SkinItemClickListener(final ToolSgameActivity.Recyclerview1Adapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
