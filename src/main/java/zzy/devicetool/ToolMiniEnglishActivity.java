package zzy.devicetool;

import app.listeners.ClearInputListener;
import app.listeners.MiniEnglishBackClickListener;
import app.listeners.MiniEnglishCopyClickListener;
import app.listeners.TranslateClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Mini-English tool: rewrites the upper-cased text in look-alike small letters (convert), clear, copy. */
public class ToolMiniEnglishActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public AutoCompleteTextView textView;
    public MaterialCardView card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_mini_english);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.text_input_layout);
        textInputEditText = findViewById(R.id.text_input_edit_text);
        textView = findViewById(R.id.text_view_2);
        card = findViewById(R.id.card);
        toolbar.setTitle(getString(R.string.title_miniEnglish));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new MiniEnglishBackClickListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        MaterialButton convert = findViewById(R.id.button1);
        convert.setOnClickListener(new TranslateClickListener(this));
        MaterialButton clear = findViewById(R.id.button2);
        clear.setOnClickListener(new ClearInputListener(this));
        findViewById(R.id.copy).setOnClickListener(new MiniEnglishCopyClickListener(this));
    }
}
