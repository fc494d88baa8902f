/*
 * Binds NewActivityModel items to rows showing an icon from the model's resource id, plus its
 * title and description text. Only those three values are read; the type and the other parcel
 * fields play no part in the row.
 */
package zzy.devicetool.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zzy.devicetool.R;
import zzy.devicetool.ui.data.NewActivityModel;

public class NewWelfareAdapter extends BaseQuickAdapter<NewActivityModel, BaseViewHolder> {
    private Context mContext;
    private int width;

    public NewWelfareAdapter(Context context, @Nullable List<NewActivityModel> data) {
        super(2131427634, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewActivityModel item) {
        ((ImageView) helper.getView(R.id.icon)).setImageResource(item.getResourceId());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.desc, item.getDesc());

    }
}
