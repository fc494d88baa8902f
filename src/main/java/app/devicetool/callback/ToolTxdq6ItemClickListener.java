/*
 * Opens ToolAvatar1Activity for one row of the ToolTxdq6Fragment list when that row is clicked.
 * Each listener is created with the adapter and a row position. onClick copies three string values
 * from that row's map into the intent as extras, and the fragment then starts the activity.
 */
package app.devicetool.callback;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolAvatar1Activity;
import zzy.devicetool.fragment.ToolTxdq6Fragment;

public final class ToolTxdq6ItemClickListener implements View.OnClickListener {
    public final int position;
	public final ToolTxdq6Fragment.Recyclerview1Adapter adapter;

    public ToolTxdq6ItemClickListener(ToolTxdq6Fragment.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View _view) {
        ToolTxdq6Fragment.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        // The position is fixed when the listener is built, so it must still be a valid index into
        // _data when the click arrives.
        final Intent intent = new Intent((Activity) adapter.fragment.getContext(), ToolAvatar1Activity.class);
        // Each value is cast to String, so a non-string value under that key would throw
        // ClassCastException.
        intent.putExtra(StringDecryptor.decrypt(""), (String) adapter._data.get(position).get(StringDecryptor.decrypt("")));
        intent.putExtra(StringDecryptor.decrypt(""), (String) adapter._data.get(position).get(StringDecryptor.decrypt("")));
        intent.putExtra(StringDecryptor.decrypt(""), (String) adapter._data.get(position).get(StringDecryptor.decrypt("")));
        adapter.fragment.startActivity(intent);
    }
}
