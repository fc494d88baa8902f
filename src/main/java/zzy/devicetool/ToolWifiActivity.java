package zzy.devicetool;

import app.ads2.ShellExecutor;
import app.listeners.EditWifiDialogListener;
import app.listeners.WifiBackClickListener;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Saved Wi-Fi networks (needs root): reads the system's Wi-Fi store through the root shell and lists name and password. */
public class ToolWifiActivity extends AppCompatActivity {
    /** The system's saved networks: the config store (Android 8+) and the older supplicant file. */
    static final String READ_NETWORKS = "cat /data/misc/wifi/WifiConfigStore.xml /data/misc/apexdata/com.android.wifi/WifiConfigStore.xml /data/misc/wifi/wpa_supplicant.conf";
    private static final Pattern STORE_ENTRY = Pattern.compile(
            "name=\"SSID\">&quot;(.*?)&quot;</string>(?:(?!name=\"SSID\").)*?name=\"PreSharedKey\">&quot;(.*?)&quot;</string>");
    private static final Pattern SUPPLICANT_ENTRY = Pattern.compile("ssid=\"([^\"]*)\"\\s*psk=\"([^\"]*)\"");

    public ViewGroup root;
    public Toolbar toolbar;
    public RecyclerView rv;
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_device_list);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        toolbar.setTitle(getString(R.string.title_wifi));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new WifiBackClickListener(this));
        rv.setLayoutManager(new LinearLayoutManager(this));
        new Thread(() -> {
            ShellExecutor.CommandResult result = ShellExecutor.runCommand(READ_NETWORKS, true);
            ArrayList<HashMap<String, Object>> networks = parseNetworks(result.out);
            runOnUiThread(() -> show(networks));
        }).start();
    }

    private void show(ArrayList<HashMap<String, Object>> networks) {
        listmap = networks;
        rv.setAdapter(new Recyclerview1Adapter(listmap));
        if (networks.isEmpty()) {
            TextView empty = findViewById(R.id.empty);
            empty.setText(R.string.wifi_none);
            empty.setVisibility(View.VISIBLE);
        }
    }

    /** The networks with a password in the shell's output: each with its "ssid" and "psk". */
    static ArrayList<HashMap<String, Object>> parseNetworks(String text) {
        ArrayList<HashMap<String, Object>> networks = new ArrayList<>();
        if (text == null) {
            return networks;
        }
        for (Pattern pattern : new Pattern[]{STORE_ENTRY, SUPPLICANT_ENTRY}) {
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                HashMap<String, Object> network = new HashMap<>();
                network.put("ssid", matcher.group(1));
                network.put("psk", matcher.group(2));
                networks.add(network);
            }
        }
        return networks;
    }

    /** One row a network; a tap opens the dialog with its name and password to copy. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ToolWifiActivity activity = ToolWifiActivity.this;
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
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(String.valueOf(_data.get(position).get("ssid")));
            ((TextView) holder.itemView.findViewById(R.id.desc)).setText(String.valueOf(_data.get(position).get("psk")));
            holder.itemView.setOnClickListener(new EditWifiDialogListener(this, position));
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }
    }
}
