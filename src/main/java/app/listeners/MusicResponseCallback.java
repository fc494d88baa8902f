/*
 * Receives the text result of the music request and parses it as JSON into the activity's map. It
 * pulls one list out of that map and shows it in a two-column staggered grid. The shared progress
 * dialog is dismissed first, and any later failure is swallowed, leaving the activity in whatever
 * state it had reached.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolMusicActivity;

/**
 * 音乐信息回调
 * 处理音乐数据加载完成后的UI更新
 */
public class MusicResponseCallback extends ErrorListener {
    public final ToolMusicActivity activity;

    /**
     * 构造函数
     *
     * @param activity 工具音乐活动实例
     */
    public MusicResponseCallback(ToolMusicActivity activity) {
        this.activity = activity;
    }

    /**
     * 请求完成回调
     *
     * @param where 响应内容
     * @param e 异常对象
     */
    @Override
    public void onError(String where, Exception e) {
        AppUtils.progressDialog.dismiss();
        try {
            // 清空之前的数据
            activity.map.clear();
            // Because clearing happens before parsing, a failed parse leaves empty collections
            // rather than the previous results.
            activity.listmap.clear();
            
            // 解析JSON响应
            activity.map = new Gson().fromJson(where, new TypeToken<HashMap<String, Object>>(){}.getType());
            String jsonData = StringDecryptor.decrypt("");
            // The list value is serialized to JSON and parsed again so that Gson builds it as a
            // list of HashMaps.
            activity.listmap = new Gson().fromJson(new Gson().toJson(activity.map.get(jsonData)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            
            // 更新UI
            TransitionManager.beginDelayedTransition(activity.root, new AutoTransition());
            activity.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // A new adapter is created on each response and bound to the newly parsed list.
            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
            activity.rv.getAdapter().notifyDataSetChanged();
        } catch (Exception e1) {
            // 忽略解析异常
        }
    }
}
