/*
 * Checkbox listener tied to one row of the company list: each change stores the new checked state
 * at that row's position in the collect screen's checkStates.
 */
package app.listeners;

import android.widget.CompoundButton;

import zzy.devicetool.ToolCollectActivity;

public final class CompanyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ToolCollectActivity.CompanyInfoAdapter adapter;
    public final int position;
    public CompanyCheckListener(ToolCollectActivity.CompanyInfoAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((ToolCollectActivity) adapter.mContext).checkStates.setValueAt(position, isChecked);
    }
}
