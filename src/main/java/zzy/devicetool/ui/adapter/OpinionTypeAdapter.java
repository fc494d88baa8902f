/*
 * Lists feedback types as selectable labels. The row at currentSelectPosition is drawn with one
 * text and background color pair and every other row with another. The selected row's label is
 * also put into the hint of the EditText passed in.
 */
package zzy.devicetool.ui.adapter;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zzy.devicetool.R;
import zzy.devicetool.ui.data.OpinionTypeModel;

public class OpinionTypeAdapter extends BaseQuickAdapter<OpinionTypeModel, BaseViewHolder> {
    private Context mContext;
    private int width;
    private EditText editText;
    /**
     * Starts at 0, so the first item is highlighted until the caller changes it. Setting it does
     * not redraw any rows; they pick up the new value only when convert runs for them again.
     */
    private int currentSelectPosition = 0;

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
    }

    public OpinionTypeAdapter(Context context, @Nullable List<OpinionTypeModel> data, EditText editText) {
        super(2131427651, data);
        this.mContext = context;
        this.editText = editText;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OpinionTypeModel item) {
        Log.i(StringDecryptor.decrypt(""), item.toString());
        // The row's position comes from indexOf, which matches by identity because
        // OpinionTypeModel does not override equals, and which returns the first occurrence.
        if (getCurrentSelectPosition() == getData().indexOf(item)) {
            ((TextView) helper.getView(R.id.item_tv)).setTextColor(mContext.getResources().getColor(2131034414));
            ((TextView) helper.getView(R.id.item_tv)).setBackgroundColor(mContext.getResources().getColor(2131034412));
            // Runs each time the selected row is bound, so the hint follows whichever item was
            // selected at the last redraw.
            editText.setHint(StringDecryptor.decrypt("") + item.getDictLabel() + StringDecryptor.decrypt(""));
        } else {
            ((TextView) helper.getView(R.id.item_tv)).setTextColor(mContext.getResources().getColor(2131034413));
            ((TextView) helper.getView(R.id.item_tv)).setBackgroundColor(mContext.getResources().getColor(2131034411));
        }
        helper.setText(R.id.item_tv, item.getDictLabel());
    }

}
