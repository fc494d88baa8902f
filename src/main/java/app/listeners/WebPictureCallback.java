/*
 * Response handler for the web-picture screen. It pulls image paths out of the page text it
 * receives and turns each one into a full address using the page's base path. The results fill a
 * two-column staggered grid backed by the activity's list of maps. The activity's map and list are
 * cleared and rebuilt on every call, and parse errors are swallowed after the progress dialog is
 * closed.
 */
package app.listeners;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolWebPictureActivity;

public class WebPictureCallback extends ErrorListener {
    public final ToolWebPictureActivity activity;
    /**
     * Base address of the page, added in front of relative image paths.
     */
    public final String basePath;

    public WebPictureCallback(ToolWebPictureActivity activity, String basePath) {
        this.activity = activity;
        this.basePath = basePath;
    }

    @Override
    public void onError(String error, Exception err) {
        AppUtils.progressDialog.dismiss();
        try {
            activity.map.clear();
            activity.listmap.clear();
            ArrayList<String> array = (ArrayList<String>) ToolWebPictureActivity.getImagePath(error);
            for (int i = 0; i < array.size(); i++) {
                // Index 0 is skipped, so the first extracted path never shows; for example, three
                // paths give two grid rows.
                if (i != 0) {
                    // A new map for each row keeps entries separate; reusing one map would leave
                    // every row holding the last path.
                    activity.map = new HashMap<>();
                    final String o = array.get(i);
                    // Paths that start with either of the first two prefixes are stored unchanged.
                    if (o.startsWith(StringDecryptor.decrypt("")) || o.startsWith(StringDecryptor.decrypt(""))) {
                        activity.map.put(StringDecryptor.decrypt(""), o);
                    } else if (o.contains(StringDecryptor.decrypt("")) || o.contains(StringDecryptor.decrypt(""))) {
                        activity.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + o);
                    } else if (o.startsWith(StringDecryptor.decrypt("")) || basePath.endsWith(StringDecryptor.decrypt(""))) {
                        activity.map.put(StringDecryptor.decrypt(""), basePath + o);
                    } else {
                        activity.map.put(StringDecryptor.decrypt(""), basePath + StringDecryptor.decrypt("") + o);
                    }
                    activity.listmap.add(activity.map);
                }
            }
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Gap strategy 0 is GAP_HANDLING_NONE, so items are not moved to close gaps.
            layout.setGapStrategy(0);
            activity.rv.setLayoutManager(layout);
            // A new adapter over the rebuilt list replaces the previous one.
            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
            activity.rv.getAdapter().notifyDataSetChanged();
        } catch (Exception exception) {
        }
    }
}
