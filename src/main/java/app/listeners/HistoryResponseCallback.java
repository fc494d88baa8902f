package app.listeners;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;

import zzy.devicetool.ToolHistoryActivity;

public class HistoryResponseCallback extends OooO.OooOOo0.OooO00o.o00o0O.OooO00o {

    public final ToolHistoryActivity activity;

    @Override
    public void OooO00o(String response, Exception e) {
        Utils.AppUtils.loadingDialog.dismiss();
        try {
            activity.map.clear();
            activity.listmap.clear();
            String s = Utils.AppUtils.extract(response, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            String separator = StringDecryptor.decrypt("");
            String list[] = s.split(separator);
            for (String item : list) {
                activity.map = new HashMap<>();
                activity.map.put(StringDecryptor.decrypt(""), Utils.AppUtils.extract(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.map.put(StringDecryptor.decrypt(""), Utils.AppUtils.extract(item, Utils.AppUtils.extract(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + Utils.AppUtils.extract(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.map.put(StringDecryptor.decrypt(""), Utils.AppUtils.extract(item, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                activity.listmap.add(activity.map);
            }
            activity.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            activity.rv.setAdapter(activity.new Recyclerview1Adapter(activity.listmap));
            activity.rv.getAdapter().notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    public HistoryResponseCallback(final ToolHistoryActivity activity) {
        this.activity = activity;
    }
}
