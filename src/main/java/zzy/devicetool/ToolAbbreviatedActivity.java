package zzy.devicetool;

import app.listeners.AbbreviatedBackClickListener;
import app.listeners.AbbreviatedSubmitClickListener;
import app.listeners.CopyTextLongClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Abbreviation explainer: sends the abbreviation and shows the candidate words; a long press copies one. */
public class ToolAbbreviatedActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public RecyclerView rv;
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_abbreviated);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.text_input_layout);
        textInputEditText = findViewById(R.id.text_input_edit_text);
        rv = findViewById(R.id.rv);
        toolbar.setTitle(getString(R.string.title_shortcut));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new AbbreviatedBackClickListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        findViewById(R.id.fab).setOnClickListener(new AbbreviatedSubmitClickListener(this));
    }

    /** One card a candidate word. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ToolAbbreviatedActivity activity = ToolAbbreviatedActivity.this;
        public final List<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(List<HashMap<String, Object>> data) {
            _data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_abbreviated, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView view = holder.itemView.findViewById(R.id.text);
            view.setText(TextUtils.join(" ", _data.get(position).values()));
            holder.itemView.setOnLongClickListener(new CopyTextLongClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }
    }
}
