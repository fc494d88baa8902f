/*
 * Shows one history row's text in a dialog through AppUtils.showTextDialog, with a string resource
 * as its title. The text is the row value stored under a StringDecryptor key, converted with
 * toString and trimmed.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.ads2.AppUtils;
import zzy.devicetool.ToolHistoryActivity;

public final class HistoryCopyListener implements View.OnClickListener {
    public final ToolHistoryActivity.Recyclerview1Adapter adapter;
    public final int index;

    public HistoryCopyListener(ToolHistoryActivity.Recyclerview1Adapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        Activity infoActivity;
        final ToolHistoryActivity.Recyclerview1Adapter hostAdapter = adapter;
        final int itemIndex = index;
        infoActivity = hostAdapter.activity;
        // The index is the one captured when the listener was created, so it points to the row's
        // position at that time.
        AppUtils.showTextDialog(infoActivity, infoActivity.getString(2131820938), hostAdapter._data.get(itemIndex).get(StringDecryptor.decrypt("FAM=")).toString().trim());
    }
}
