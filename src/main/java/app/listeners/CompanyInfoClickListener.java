/*
 * Click listener for one row of the search screen's filtered list. It reads a value from that
 * row's map and passes it as a string, with the adapter's context, to each of the eight
 * ToolDispatcher handlers in turn. The position is fixed at construction, so it indexes
 * filterDatas as that list stands at click time.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolSearchActivity;
import app.dialog.ToolDispatcher;

public final class CompanyInfoClickListener implements View.OnClickListener {
    public final ToolSearchActivity.CompanyInfoAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ToolSearchActivity.CompanyInfoAdapter adapter = this.adapter;
        int position = this.position;
        {
            // Each handler gets the row value stored under the key returned by
            // StringDecryptor.decrypt. String.valueOf turns a missing entry into the text "null"
            // instead of throwing.
            ToolDispatcher.handleMainItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleDialogItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleImageItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleSystemItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleMediaItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleWebItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleTextItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleUtilityItem(adapter.mContext, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
        }
    }

    public CompanyInfoClickListener(ToolSearchActivity.CompanyInfoAdapter param, int param1) {
        this.adapter = param;
        this.position = param1;
    }
}
