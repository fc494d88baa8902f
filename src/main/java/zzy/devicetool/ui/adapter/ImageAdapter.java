/*
 * Shows a list of image file paths, one image per row.
 */
package zzy.devicetool.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ImageAdapter(Context context, @Nullable List<String> data) {
        super(2131427564, data);
        mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Every bind decodes the file at the path again and makes a mutable ARGB_8888 copy for the
        // icon view. Nothing is cached, so a row that scrolls back re-reads its file; the view's
        // height is then capped at 100 pixels.
        Bitmap origin = BitmapFactory.decodeFile(item);
        Bitmap bitmap = origin.copy(Bitmap.Config.ARGB_8888, true);
        ((ImageView) helper.getView(R.id.icon)).setImageBitmap(bitmap);
        ((ImageView) helper.getView(R.id.icon)).setMaxHeight(100);
    }
}
