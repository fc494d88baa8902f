/*
 * Click handler for one row of the ToolTxdq4Fragment list. When tapped, it reads that row's map
 * from the adapter's _data, copies three string values into an Intent as extras and starts
 * ToolAvatar1Activity from the adapter's fragment.
 */
package app.devicetool.callback;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolAvatar1Activity;
import zzy.devicetool.fragment.ToolTxdq4Fragment;

public final class Fragment4ItemClickListener implements View.OnClickListener {
    public final ToolTxdq4Fragment.Recyclerview1Adapter adapter;
    /**
     * Index fixed when the listener is created, so the click reads whatever row sits at this index
     * in _data at that moment.
     */
    public final int position;

    public Fragment4ItemClickListener(ToolTxdq4Fragment.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent((Activity) adapter.fragment.getContext(), ToolAvatar1Activity.class);
        // Each value is cast to String, so a non-string value throws ClassCastException; an absent
        // key yields a null extra.
        intent.putExtra(StringDecryptor.decrypt(""), (String) adapter._data.get(position).get(StringDecryptor.decrypt("")));
        intent.putExtra(StringDecryptor.decrypt(""), (String) adapter._data.get(position).get(StringDecryptor.decrypt("")));
        intent.putExtra(StringDecryptor.decrypt(""), (String) adapter._data.get(position).get(StringDecryptor.decrypt("")));
        adapter.fragment.startActivity(intent);
    }
}
