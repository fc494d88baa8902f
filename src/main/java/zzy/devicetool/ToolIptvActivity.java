package zzy.devicetool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.AppUtils;
import app.core.callback.ErrorListener;
import app.listeners.IptvBackListener;
import app.listeners.IptvItemClickListener;
import app.listeners.StringDecryptor;
import app.upload.UploadTask;
import zzy.devicetool.base.BaseActivity;

/** IPTV channels: the playlist (M3U) from the channel server as a list; a channel opens in the player after its redirect is resolved. */
public class ToolIptvActivity extends BaseActivity {
    public ViewGroup root;

    public Toolbar toolbar;

    public RecyclerView rv;

    public String realUrl = "";

    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_tool_iptv;
    }

    @Override
    public void initParms(Bundle bundle, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(R.string.iptv);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new IptvBackListener(this));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(listmap));
        loadChannels(this, StringDecryptor.decrypt(""), listmap, rv);
    }

    @Override
    public void initListener() {
    }

    /** Fetches the playlist at url into list and shows it in rv; a failed request or an empty list shows the error toast. */
    public static void loadChannels(BaseActivity activity, String url, ArrayList<HashMap<String, Object>> list, RecyclerView rv) {
        AppUtils.showLoading(activity);
        UploadTask task = UploadTask.create(activity, url);
        task.listener = new ErrorListener() {
            @Override
            public void onError(String response, Exception error) {
                AppUtils.progressDialog.dismiss();
                list.clear();
                if (error == null) {
                    list.addAll(parsePlaylist(response));
                }
                rv.getAdapter().notifyDataSetChanged();
                if (list.isEmpty()) {
                    AppUtils.showToast(activity.getString(R.string.channels_failed));
                }
            }
        };
        task.get();
    }

    /** An M3U playlist as channels: each #EXTINF line's text after the comma is the name, the next address line the url. */
    public static ArrayList<HashMap<String, Object>> parsePlaylist(String text) {
        ArrayList<HashMap<String, Object>> channels = new ArrayList<>();
        String name = null;
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                name = line.substring(line.indexOf(',') + 1).trim();
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                HashMap<String, Object> channel = new HashMap<>();
                channel.put(StringDecryptor.decrypt(""), name == null ? line : name);
                channel.put(StringDecryptor.decrypt(""), line);
                channels.add(channel);
                name = null;
            }
        }
        return channels;
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolIptvActivity activity = ToolIptvActivity.this;

        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView name = holder.itemView.findViewById(R.id.channel_name);
            name.setText(String.valueOf(_data.get(position).get(StringDecryptor.decrypt(""))));
            holder.itemView.setOnClickListener(new IptvItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
