/*
 * Shows the nine split bitmaps in the activity once a split succeeds, on the main thread. It frees
 * the source bitmap and the bitmaps from the previous split, then fills the current image views
 * from the new list. It keeps that list so it can be freed next time and hides the progress and
 * result views.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import zzy.devicetool.ToolPictureNineActivity;

public final class NinePicResultConsumer implements Consumer {

    public final NineGridTask task;

    public NinePicResultConsumer(NineGridTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object resultObj) {
        NineGridTask task = this.task;
        List bitmapList = (List) resultObj;

        NineGridTask.ImageCallback callback = task.callback;
        if (callback != null) {
            // A null list only hides the views and frees nothing.
            if (bitmapList != null) {
                // Split and Display success
                ToolPictureNineActivity.NineGridCallback listener = (ToolPictureNineActivity.NineGridCallback) callback;

                task.bitmap.recycle();
                listener.activity.bitmapSlicer.bitmap = null;

                for (ImageView view : listener.activity.ninePicImageViews) {
                    // The views are emptied before the old bitmaps are recycled below, so none is
                    // still showing a freed bitmap.
                    view.setImageBitmap(null);
                    view.setVisibility(View.GONE);
                }

                if (listener.activity.lastDesBitmaps != null) {
                    for (android.graphics.Bitmap b : listener.activity.lastDesBitmaps) {
                        b.recycle();
                    }
                }

                listener.activity.lastDesBitmaps = null;

                // bitmapList is indexed by view position, so currentImageViewList may hold at most
                // the nine cells the splitter returns.
                for (int i = 0; i < listener.activity.currentImageViewList.size(); i++) {
                    listener.activity.currentImageViewList.get(i)
                            .setImageBitmap((android.graphics.Bitmap) bitmapList.get(i));
                    listener.activity.currentImageViewList.get(i)
                            .setVisibility(View.VISIBLE);
                }

                // Kept so the next successful split can recycle these bitmaps.
                listener.activity.lastDesBitmaps = bitmapList;
                listener.activity.progressView.setVisibility(View.GONE);
                listener.activity.resultView.setVisibility(View.GONE);
            } else {
                // Split returned null - hide progress
                ToolPictureNineActivity.NineGridCallback listener = (ToolPictureNineActivity.NineGridCallback) callback;
                listener.activity.progressView.setVisibility(View.GONE);
                listener.activity.resultView.setVisibility(View.GONE);
            }
        }
    }
}
