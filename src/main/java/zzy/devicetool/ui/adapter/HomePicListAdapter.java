/*
 * Feeds a list of RecommendModel items into rows built from a fixed layout, setting each row's
 * title text and icon drawable from the model. Apart from the layout it passes to the superclass,
 * it matches HomeRecommendAdapter.
 */
package zzy.devicetool.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zzy.devicetool.ui.data.RecommendModel;

public class HomePicListAdapter extends BaseQuickAdapter<RecommendModel, BaseViewHolder> {
    private Context mContext;

    public HomePicListAdapter(Context context, @Nullable List<RecommendModel> data) {
        super(2131427652, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendModel item) {
        helper.setText(R.id.title, item.getTitle());
        ((ImageView) helper.getView(R.id.icon)).setImageResource(item.getResourceId());
    }
}
