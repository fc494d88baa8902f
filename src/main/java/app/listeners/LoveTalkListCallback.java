/*
 * Handles the reply for the love-talk list, treating a null err as success. On success the JSON
 * reply is unpacked through two nested keys into a list of row maps. That list becomes a new
 * adapter on the activity's RecyclerView, replacing any earlier rows. On error an Alerter banner
 * shows the reminder title and no-network text on the fill colour. The progress dialog is
 * dismissed on both paths.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import com.tapadoo.alerter.Alerter;
import app.core.callback.ErrorListener;
import app.ads2.AppUtils;
import zzy.devicetool.R;
import zzy.devicetool.ToolLoveTalkActivity;

public class LoveTalkListCallback extends ErrorListener {

    public final ToolLoveTalkActivity activity;

    public LoveTalkListCallback(ToolLoveTalkActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(String data, Exception err) {
        if (err == null) {
            AppUtils.progressDialog.dismiss();

            try {
                //   Gson 解析
                final Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                HashMap<String, Object> map = gson.fromJson(data, type);
                final Gson gson1 = new Gson();
                final String str = StringDecryptor.decrypt("");
                java.lang.reflect.Type type1 = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                // Re-serializing and re-parsing converts Gson's generic nested objects into the
                // requested map and list types. A missing key makes the next get throw, and the
                // catch then leaves the current list in place.
                final HashMap<String, Object> map1 = gson1.fromJson(gson1.toJson(map.get(str)), type1);
                final Gson gson2 = new Gson();
                final String str2 = StringDecryptor.decrypt("");
                java.lang.reflect.Type type2 = new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType();
                final ArrayList<HashMap<String, Object>> listmap = gson2.fromJson(gson2.toJson(map1.get(str2)), type2);
                activity.rv.setAdapter(activity.new Recyclerview1Adapter(listmap));
                activity.rv.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
            }

        } else {
            AppUtils.progressDialog.dismiss();
            Alerter builder = Alerter.create(activity);
            builder.setTitle(R.string.reminder);
            builder.setText(R.string.no_net);
            // The colour resource is resolved to an actual colour value first, because
            // setBackgroundColorInt takes a colour, not a resource id.
            int color = activity.getResources().getColor(R.color.fill);
            builder.setBackgroundColorInt(color);
            builder.show();

        }
    }
}
