/*
 * Builds the video search result list from a raw text response. With no error, it clears the
 * activity's map, list and listmap. It cuts the part of the response between two markers, splits
 * it into per-result chunks and pulls five fields from each chunk into a new map. The maps are
 * collected in listmap, which a fresh Recyclerview1Adapter then displays. With an error, it
 * dismisses the progress dialog and shows an Alerter.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.ads2.AppUtils;
import com.tapadoo.alerter.Alerter;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolVideoSearchActivity;

/**
 * 视频搜索回调 - 搜索成功后解析并展示搜索结果列表
 */
public class VideoSearchCallback extends ErrorListener {
    public final ToolVideoSearchActivity activity;

    public VideoSearchCallback(ToolVideoSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response, Exception error) {
        if (error == null) {
            AppUtils.progressDialog.dismiss();
            try {
                activity.map.clear();
                activity.list.clear();
                activity.listmap.clear();
                // activity.list is replaced by a new list here, not refilled, so the clear above
                // only empties the old list object. Wrapping Arrays.asList in an ArrayList makes
                // the new list modifiable.
                activity.list = new ArrayList<>(Arrays.asList(AppUtils.substringBetween(response, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));
                for (int i = 0; i < (activity.list.size()); i++) {
                    // A new map is needed for each chunk. Because the map field is shared, reusing
                    // one map would make every listmap entry the same object holding only the last
                    // chunk's values.
                    activity.map = new HashMap<>();
                    activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                    // This field's extracted value gets a fixed prefix in front of it.
                    activity.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                    activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                    activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                    activity.map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(activity.list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                    activity.listmap.add(activity.map);
                }
                androidx.transition.TransitionManager.beginDelayedTransition(activity.root, new androidx.transition.AutoTransition());
                activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
                // Any exception during parsing is swallowed, leaving listmap cleared or partly
                // filled and the previous adapter still attached.
                activity.rv.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
            }
        } else {
            AppUtils.progressDialog.dismiss();
            Alerter.create(activity).setTitle(2131821295).setText(2131821192).setBackgroundColorInt(activity.getResources().getColor(2131034295)).show();
        }
    }
}
