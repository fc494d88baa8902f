/*
 * Sets up a screen with a text input, a search button and a copy card. onCreate inflates the
 * layout and lets ButterKnife fill the annotated fields through ToolBdsllActivity_ViewBinding. It
 * then styles the system bars with ImmersionBar and installs the toolbar as the action bar.
 * Finally it hands the activity itself to the back, search and copy listeners. A text watcher
 * clears any error on the input layout as soon as the text starts to change.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.BdsllBackListener;
import app.listeners.BdsllSearchClickListener;
import app.listeners.CopyClickListener;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import java.util.Objects;

public class ToolBdsllActivity extends AppCompatActivity {
    /**
     * These public fields are null until ButterKnife.bind runs ToolBdsllActivity_ViewBinding,
     * which assigns them using the same ids.
     */
    @BindView(2131230944)
    public MaterialCardView card;
    @BindView(2131231013)
    public MaterialCardView copy;
    @BindView(2131231094)
    public MaterialButton fab;
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231692)
    public AutoCompleteTextView textView;
    @BindView(2131231735)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427399);
        // Binding must come after setContentView, because the lookups search the decor view and
        // cannot find the layout's views before it is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true);
        with.statusBarColor(2131034165);
        with.navigationBarColor(2131034168);
        with.fitsSystemWindows(true);
        with.init();
        this.toolbar.setTitle(StringDecryptor.decrypt(""));
        setSupportActionBar(this.toolbar);
        // Throws a NullPointerException here if no action bar was installed, before the two calls
        // below would dereference it.
        Objects.requireNonNull(getSupportActionBar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new BdsllBackListener(this));
        // The same three ids are looked up again in the content view, and the results replace the
        // values the binding assigned.
        this.textInputEditText = (TextInputEditText) findViewById(2131231678);
        this.textInputLayout = (TextInputLayout) findViewById(2131231683);
        this.textView = (AutoCompleteTextView) findViewById(2131231692);
        this.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Because the error is switched off before every edit, an error set on the layout
                // stays visible only until the user changes the text.
                ToolBdsllActivity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // fab is set only by the binding, so this line depends on ButterKnife.bind above having
        // run.
        this.fab.setOnClickListener(new BdsllSearchClickListener(this));
        this.copy.setOnClickListener(new CopyClickListener(this));
    }
}
