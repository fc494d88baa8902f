/*
 * Turns a response string into a two-column grid of images on the GIF maker picture screen.
 * onError closes the shared progress dialog and clears the activity's map and list. It lets
 * getImagePath pull image addresses out of the string, wraps each address with a prefix in a
 * one-entry map, and installs a new staggered grid adapter over the list.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolGifmakerPictureActivity;

/**
 * ToolGifmakerPictureActivity 的请求回调：从返回内容中取出图片地址并填充列表
 */
public class GifmakerLoadCallback extends ErrorListener {
    /**
     * 上下文对象
     */
    public final ToolGifmakerPictureActivity activity;

    public GifmakerLoadCallback(ToolGifmakerPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error, Exception ex) {
        AppUtils.progressDialog.dismiss();
        try {
            // Both collections are emptied first, so a repeat call replaces the grid instead of
            // appending to it.
            activity.map.clear();
            activity.listmap.clear();
            // The cast needs getImagePath to return an ArrayList; another List type throws
            // ClassCastException, which is caught below after the lists were already cleared.
            ArrayList<String> list = (ArrayList<String>) ToolGifmakerPictureActivity.getImagePath(error);
            for (int i = 0; i < list.size(); i++) {
                // A fresh map per address is required; reusing one map would make every list entry
                // the same object, all showing the last address.
                activity.map = new HashMap<>();
                activity.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + list.get(i));
                activity.listmap.add(activity.map);
            }
            AutoTransition autoTransition = new AutoTransition();
            TransitionManager.beginDelayedTransition(activity.root, autoTransition);
            // There are two vertical columns, and GAP_HANDLING_NONE keeps items where they land
            // instead of moving them between columns to close gaps.
            RecyclerView.LayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            ((StaggeredGridLayoutManager) lm).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            activity.rv.setLayoutManager(lm);
            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
            activity.rv.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}
