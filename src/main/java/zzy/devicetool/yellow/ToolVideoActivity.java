package zzy.devicetool.yellow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.StringDecryptor;
import app.tool.callbacks.BackPressClickListener;
import app.tool.callbacks.VideoItemMenuListener;
import app.tool.callbacks.VideoLoadCallback;
import app.upload.UploadTask;
import zzy.devicetool.R;

/** The videos of one channel page (url and title extras), a page more on each pull; an item offers play, browser and copy. */
public class ToolVideoActivity extends AppCompatActivity {
    public RecyclerView rv;

    public SmartRefreshLayout srl;

    public ArrayList<String> list = new ArrayList<>();

    public HashMap<String, Object> map = new HashMap<>();

    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolvideo);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra(StringDecryptor.decrypt("")));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        rv = findViewById(R.id.rv);
        srl = findViewById(R.id.srl);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(listmap));
        srl.setOnLoadMoreListener(layout -> load());
        load();
    }

    /** Requests the next page of the channel; VideoLoadCallback adds its videos. */
    private void load() {
        listmap1.clear();
        UploadTask task = UploadTask.create(this, getIntent().getStringExtra(StringDecryptor.decrypt("")));
        task.addParam(StringDecryptor.decrypt(""), page++);
        task.listener = new VideoLoadCallback(this);
        task.get();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolVideoActivity activity = ToolVideoActivity.this;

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
            holder.itemView.setOnClickListener(new VideoItemMenuListener(this, position));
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
