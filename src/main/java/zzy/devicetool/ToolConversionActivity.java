package zzy.devicetool;

import app.listeners.ConversionBackListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigInteger;

import zzy.devicetool.base.BaseActivity;

/** Number base conversion: a whole number typed in binary, octal, decimal or hexadecimal shows in the other three. */
public class ToolConversionActivity extends BaseActivity {
    public static final int[] RADIXES = {2, 8, 10, 16};

    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231684)
    public TextInputLayout textInputLayout1;
    @BindView(2131231679)
    public TextInputEditText textInputEditText1;
    @BindView(2131231685)
    public TextInputLayout textInputLayout2;
    @BindView(2131231680)
    public TextInputEditText textInputEditText2;
    @BindView(2131231686)
    public TextInputLayout textInputLayout3;
    @BindView(2131231681)
    public TextInputEditText textInputEditText3;
    @BindView(2131231687)
    public TextInputLayout textInputLayout4;
    @BindView(2131231682)
    public TextInputEditText textInputEditText4;

    private boolean updating;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_conversion;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(getString(R.string.title_conversion));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ConversionBackListener(this));
    }

    @Override
    public void initListener() {
        TextInputEditText[] edits = edits();
        for (int i = 0; i < edits.length; i++) {
            final int from = i;
            edits[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating) {
                        convert(from, s.toString());
                    }
                }
            });
        }
    }

    private TextInputEditText[] edits() {
        return new TextInputEditText[]{textInputEditText1, textInputEditText2, textInputEditText3, textInputEditText4};
    }

    private TextInputLayout[] layouts() {
        return new TextInputLayout[]{textInputLayout1, textInputLayout2, textInputLayout3, textInputLayout4};
    }

    /** Fills the other fields from field `from`; a digit the base doesn't have shows an error on it. */
    public void convert(int from, String text) {
        TextInputLayout[] layouts = layouts();
        for (TextInputLayout layout : layouts) {
            layout.setErrorEnabled(false);
        }
        String[] values;
        if (text.trim().isEmpty()) {
            values = new String[]{"", "", "", ""};
        } else {
            values = convertAll(text.trim(), RADIXES[from]);
            if (values == null) {
                layouts[from].setError(getString(R.string.conversion_invalid));
                layouts[from].setErrorEnabled(true);
                return;
            }
        }
        updating = true;
        TextInputEditText[] edits = edits();
        for (int i = 0; i < edits.length; i++) {
            if (i != from) {
                edits[i].setText(values[i]);
            }
        }
        updating = false;
    }

    /** The number in bases 2, 8, 10 and 16 (upper-case), or null when it isn't a number in the given base. */
    public static String[] convertAll(String text, int radix) {
        BigInteger value;
        try {
            value = new BigInteger(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
        String[] values = new String[RADIXES.length];
        for (int i = 0; i < RADIXES.length; i++) {
            values[i] = value.toString(RADIXES[i]).toUpperCase();
        }
        return values;
    }
}
