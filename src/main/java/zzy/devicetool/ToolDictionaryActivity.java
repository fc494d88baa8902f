package zzy.devicetool;

import app.listeners.AudioPlayClickListener;
import app.listeners.DictBackListener;
import app.listeners.DictionaryQueryClickListener;
import app.misc.ErrorClearingWatcher;

import android.media.MediaPlayer;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Chinese character dictionary: looks the character up and lists the entries, each with its pronunciation. */
public class ToolDictionaryActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public RecyclerView rv;
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_dictionary);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.text_input_layout);
        textInputEditText = findViewById(R.id.text_input_edit_text);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mediaPlayer = new MediaPlayer();
        toolbar.setTitle(getString(R.string.title_dictionary));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new DictBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        findViewById(R.id.fab).setOnClickListener(new DictionaryQueryClickListener(this));
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    /** One card an entry: its fields, and a button that plays its pronunciation. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ToolDictionaryActivity activity = ToolDictionaryActivity.this;
        public final List<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(List<HashMap<String, Object>> data) {
            _data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_dictionary, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, Object> field : _data.get(position).entrySet()) {
                text.append(field.getKey()).append(": ").append(field.getValue()).append('\n');
            }
            TextView view = holder.itemView.findViewById(R.id.text);
            view.setText(text.toString().trim());
            holder.itemView.findViewById(R.id.play).setOnClickListener(new AudioPlayClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }
    }
}
