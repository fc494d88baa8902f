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

import app.listeners.LiveChinaBackListener;
import app.listeners.PlayerOpenListener;
import app.listeners.StringDecryptor;
import zzy.devicetool.base.BaseActivity;

/** Live TV: the channel list from the live server; a channel opens in the player as a live stream. */
public class ToolLiveChinaActivity extends BaseActivity {
    public Toolbar toolbar;

    public RecyclerView rv;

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
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        toolbar.setTitle(R.string.live_china);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new LiveChinaBackListener(this));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(listmap));
        ToolIptvActivity.loadChannels(this, StringDecryptor.decrypt(""), listmap, rv);
    }

    @Override
    public void initListener() {
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolLiveChinaActivity activity = ToolLiveChinaActivity.this;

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
            holder.itemView.setOnClickListener(new PlayerOpenListener(this, position));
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
