package zzy.devicetool;

import app.listeners.RelativeBackListener;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zzy.devicetool.base.BaseActivity;

/** Relatives: the chain "my father's mother's …" built with buttons gives the relative's title. */
public class ToolRelativeActivity extends BaseActivity {
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;

    public TextView chainView;
    public TextView resultView;
    /** The relation codes chosen so far (f, m, h, w, s, d, ob, lb, os, ls). */
    public final List<String> chain = new ArrayList<>();
    private final Map<String, String> names = new HashMap<>();
    private Map<String, String> rules;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_relative;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(getString(R.string.title_relative));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new RelativeBackListener(this));
        chainView = findViewById(R.id.text_view1);
        resultView = findViewById(R.id.text_view2);
        rules = table(getResources().getStringArray(R.array.relative_rules));
        ViewGroup buttons = findViewById(R.id.relations);
        for (String entry : getResources().getStringArray(R.array.relations)) {
            String code = entry.substring(0, entry.indexOf('='));
            String name = entry.substring(entry.indexOf('=') + 1);
            names.put(code, name);
            MaterialButton button = new MaterialButton(this);
            button.setText(name);
            button.setOnClickListener(v -> {
                chain.add(code);
                show();
            });
            buttons.addView(button);
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.button1).setOnClickListener(v -> {
            if (!chain.isEmpty()) {
                chain.remove(chain.size() - 1);
            }
            show();
        });
        findViewById(R.id.button2).setOnClickListener(v -> {
            chain.clear();
            show();
        });
    }

    public void show() {
        if (chain.isEmpty()) {
            chainView.setText("");
            resultView.setText(R.string.relative_pick);
            return;
        }
        StringBuilder text = new StringBuilder(getString(R.string.relative_me));
        for (String code : chain) {
            text.append(" › ").append(names.get(code));
        }
        chainView.setText(text);
        String title = title(rules, chain);
        resultView.setText(title != null ? title : getString(R.string.relative_unknown));
    }

    /** "f,w=Mother" lines as a map from the code chain to the title. */
    public static Map<String, String> table(String[] lines) {
        Map<String, String> table = new HashMap<>();
        for (String line : lines) {
            int eq = line.indexOf('=');
            table.put(line.substring(0, eq), line.substring(eq + 1));
        }
        return table;
    }

    /**
     * The title of the chain: first each pair the table names as one relation ("f,w" = mother: a code, not a title
     * with spaces) is folded, from the left; then the rest is looked up; null when the table has no title for it.
     */
    public static String title(Map<String, String> rules, List<String> chain) {
        List<String> codes = new ArrayList<>(chain);
        boolean folded = true;
        while (folded && codes.size() > 1) {
            folded = false;
            for (int i = 0; i + 1 < codes.size(); i++) {
                String same = rules.get(codes.get(i) + "," + codes.get(i + 1));
                if (same != null && same.startsWith("=")) {
                    codes.set(i, same.substring(1));
                    codes.remove(i + 1);
                    folded = true;
                    break;
                }
            }
        }
        String title = rules.get(String.join(",", codes));
        return title == null || title.startsWith("=") ? null : title;
    }
}
