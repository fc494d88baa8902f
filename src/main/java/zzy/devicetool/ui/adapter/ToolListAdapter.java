/*
 * Shows a list of plain strings, writing each one into the row's tool_name text view; the string
 * is the only data a row gets.
 */
package zzy.devicetool.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zzy.devicetool.R;

public class ToolListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    private int width;

    public ToolListAdapter(Context context, @Nullable List<String> data) {
        super(2131427588, data);
        this.mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tool_name, item);
    }
}
