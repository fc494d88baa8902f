package zzy.devicetool;

import app.listeners.Base64BackListener;
import app.listeners.Base64CopyClickListener;
import app.misc.ErrorClearingWatcher;
import app.ui.helper.util.UiHelper;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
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

import java.nio.charset.StandardCharsets;

/** Base64 tool: encodes the text's UTF-8 bytes to Base64 or decodes Base64 back to text, copy. */
public class ToolBase64Activity extends AppCompatActivity {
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
        setContentView(R.layout.activity_tool_base64);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_base64));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new Base64BackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        button1.setOnClickListener(v -> convert(true));
        button2.setOnClickListener(v -> convert(false));
        copy.setOnClickListener(new Base64CopyClickListener(this));
    }

    public void convert(boolean encode) {
        if (UiHelper.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131821469));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        String text = textInputEditText.getText().toString();
        String result;
        try {
            result = encode ? Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                    : new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            textInputLayout.setError(getString(R.string.base64_invalid));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        UiHelper.beginAutoTransition(root);
        card.setVisibility(View.VISIBLE);
        textView.setText(result);
    }
}
