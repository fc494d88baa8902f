package zzy.devicetool;

import app.listeners.ClearTextClickListener;
import app.listeners.CopyTextClickListener2;
import app.listeners.SendTextClickListener;
import app.listeners.SpecialTextBackListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Special-text tool: decorates the text in the style named in the second field (convert), clear, copy. */
public class ToolSpecialTextActivity extends AppCompatActivity {
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231684)
    public TextInputLayout textInputLayout1;
    @BindView(2131231679)
    public MaterialAutoCompleteTextView textInputEditText1;
    @BindView(2131230931)
    public MaterialButton button1;
    @BindView(2131230932)
    public MaterialButton button2;
    @BindView(2131231692)
    public AutoCompleteTextView textView;
    @BindView(2131230944)
    public MaterialCardView card;
    @BindView(2131231013)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_special_text);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_specialtext));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new SpecialTextBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        button1.setOnClickListener(new SendTextClickListener(this));
        button2.setOnClickListener(new ClearTextClickListener(this));
        copy.setOnClickListener(new CopyTextClickListener2(this));
    }
}
