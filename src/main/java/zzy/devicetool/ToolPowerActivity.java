package zzy.devicetool;

import app.listeners.PowerBackListener;
import app.listeners.PowerModeClickListener;

import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;

/** Battery: lists this device with its battery level; a tap picks one of two look-ups about its charging, made online. */
public class ToolPowerActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public RecyclerView rv;
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_device_list);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_battery));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PowerBackListener(this));
        HashMap<String, Object> device = new HashMap<>();
        device.put("model", Build.MODEL);
        BatteryManager battery = getSystemService(BatteryManager.class);
        device.put("level", battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
        listmap.add(device);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(listmap));
    }

    /** One row a device; a tap opens the choice of look-up. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ToolPowerActivity activity = ToolPowerActivity.this;
        public final List<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(List<HashMap<String, Object>> data) {
            _data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_device_list, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(String.valueOf(_data.get(position).get("model")));
            ((TextView) holder.itemView.findViewById(R.id.desc)).setText(String.valueOf(_data.get(position).get("level")));
            holder.itemView.setOnClickListener(new PowerModeClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }
    }
}
