/*
 * Opens ToolVideoDetailsActivity for one search result. On click it reads the row at the stored
 * position from the adapter's _data list. It passes three of that row's values as string extras
 * under decoded names, in an explicit intent started from the adapter's activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import zzy.devicetool.ToolVideoDetailsActivity;
import zzy.devicetool.ToolVideoSearchActivity;

public final class VideoItemClickListener implements View.OnClickListener {
    public final ToolVideoSearchActivity.Recyclerview1Adapter adapter;
    /**
     * The position is fixed when the listener is built, so if _data changes later, the click reads
     * whatever row now sits at that index.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        int position = this.position;
        ToolVideoSearchActivity.Recyclerview1Adapter recyclerview1Adapter = this.adapter;
        Intent intent = new Intent();
        intent.setClass(recyclerview1Adapter.activity, ToolVideoDetailsActivity.class);
        // toString() throws NullPointerException if the row lacks a key, and get(position) throws
        // if the list has shrunk below the index.
        intent.putExtra(StringDecryptor.decrypt(""), recyclerview1Adapter._data.get(position).get(StringDecryptor.decrypt("")).toString());
        intent.putExtra(StringDecryptor.decrypt(""), recyclerview1Adapter._data.get(position).get(StringDecryptor.decrypt("")).toString());
        intent.putExtra(StringDecryptor.decrypt(""), recyclerview1Adapter._data.get(position).get(StringDecryptor.decrypt("")).toString());
        recyclerview1Adapter.activity.startActivity(intent);
    }

    public VideoItemClickListener(ToolVideoSearchActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
