package zzy.devicetool;

import app.listeners.BackClickListener;
import app.listeners.CopyTextClickListener;
import app.listeners.SmallDigitConvertListener;
import app.listeners.SmallDigitFullConvertListener;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Small-digit tool: rewrites the digits of the text in one of two digit sets, copy. */
public class ToolSmallDigitActivity extends AppCompatActivity {
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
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
        setContentView(R.layout.activity_tool_small_digit);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_smalldigit));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        button1.setOnClickListener(new SmallDigitConvertListener(this));
        button2.setOnClickListener(new SmallDigitFullConvertListener(this));
        copy.setOnClickListener(new CopyTextClickListener(this));
    }
}
