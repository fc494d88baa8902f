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
            ToolDispatcher.handleMainItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleDialogItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleImageItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleSystemItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleMediaItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleWebItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleTextItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
            ToolDispatcher.handleUtilityItem(adapter.activity, String.valueOf(adapter.filterDatas.get(position).get(StringDecryptor.decrypt(""))));
        }
    }

    public CompanyInfoClickListener(ToolSearchActivity.CompanyInfoAdapter param, int param1) {
        this.adapter = param;
        this.position = param1;
    }
}
