package zzy.devicetool;

import app.listeners.LongClickCopyListener;
import app.listeners.RandomBackClickListener;
import app.listeners.StringDecryptor;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import zzy.devicetool.base.BaseActivity;

/** Random numbers: a count of whole numbers between a smallest and a largest value; long-press copies one. */
public class ToolRandomActivity extends BaseActivity {
    public TextInputLayout textInputLayout1;
    public TextInputEditText textInputEditText1;
    public TextInputLayout textInputLayout2;
    public TextInputEditText textInputEditText2;
    public TextInputLayout textInputLayout3;
    public TextInputEditText textInputEditText3;
    public RecyclerView rv;
    public final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public Random random = new Random();

    @Override
    public int initContentView() {
        return R.layout.activity_tool_random;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.title_random));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new RandomBackClickListener(this));
        textInputLayout1 = findViewById(R.id.text_input_layout1);
        textInputEditText1 = findViewById(R.id.text_input_edit_text1);
        textInputLayout2 = findViewById(R.id.text_input_layout2);
        textInputEditText2 = findViewById(R.id.text_input_edit_text2);
        textInputLayout3 = findViewById(R.id.text_input_layout3);
        textInputEditText3 = findViewById(R.id.text_input_edit_text3);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(this, listmap));
    }

    @Override
    public void initListener() {
        textInputEditText1.addTextChangedListener(new ErrorClearingWatcher(textInputLayout1));
        textInputEditText2.addTextChangedListener(new ErrorClearingWatcher(textInputLayout2));
        textInputEditText3.addTextChangedListener(new ErrorClearingWatcher(textInputLayout3));
        MaterialButton button = findViewById(R.id.button1);
        button.setOnClickListener(v -> generate());
    }

    private Long read(TextInputLayout layout, TextInputEditText editText) {
        try {
            return Long.parseLong(String.valueOf(editText.getText()).trim());
        } catch (NumberFormatException e) {
            layout.setError(getString(R.string.random_number));
            layout.setErrorEnabled(true);
            return null;
        }
    }

    public void generate() {
        Long min = read(textInputLayout1, textInputEditText1);
        Long max = read(textInputLayout2, textInputEditText2);
        Long count = read(textInputLayout3, textInputEditText3);
        if (min == null || max == null || count == null) {
            return;
        }
        if (min > max) {
            textInputLayout2.setError(getString(R.string.random_order));
            textInputLayout2.setErrorEnabled(true);
            return;
        }
        if (count < 1 || count > 1000) {
            textInputLayout3.setError(getString(R.string.random_count));
            textInputLayout3.setErrorEnabled(true);
            return;
        }
        listmap.clear();
        for (long value : numbers(random, min, max, count.intValue())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecryptor.decrypt(""), String.valueOf(value));
            listmap.add(map);
        }
        rv.getAdapter().notifyDataSetChanged();
    }

    /** count whole numbers from min to max, both included. */
    public static List<Long> numbers(Random random, long min, long max, int count) {
        List<Long> list = new ArrayList<>();
        long span = max - min + 1;
        for (int i = 0; i < count; i++) {
            long offset = span <= 0 ? random.nextLong() : (long) Math.floor(random.nextDouble() * span);
            list.add(min + offset);
        }
        return list;
    }

    public static class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolRandomActivity activity;
        public final List<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ToolRandomActivity activity, List<HashMap<String, Object>> data) {
            this.activity = activity;
            this._data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_random, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView textView = holder.itemView.findViewById(R.id.text_view);
            textView.setText(String.valueOf(_data.get(position).get(StringDecryptor.decrypt(""))));
            holder.itemView.setOnLongClickListener(new LongClickCopyListener(this, position));
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }
}
