/*
 * Sets up a screen with a text input, an action button and a copy card. onCreate inflates the
 * layout, binds the fields with ButterKnife, styles the status and navigation bars with
 * ImmersionBar and installs the toolbar as the action bar. It then attaches listener objects from
 * app.listeners, which hold the back, button and copy behaviour. Each listener receives this
 * activity, so it can reach the public view fields. Starting an edit in the input clears any error
 * shown on its layout.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.PhoneAttributionCopyListener;
import app.listeners.PhoneAttributionBackListener;
import app.listeners.PhoneAttributionClickListener;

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

public class ToolPhoneAttributionActivity extends AppCompatActivity{
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.fab)
    public MaterialButton fab;
    @BindView(R.id.textView)
    public AutoCompleteTextView textView;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427445);
        // Binding against the decor view fills the @BindView fields, which must be set before the
        // toolbar and listener calls below use them.
        ButterKnife.bind(this, getWindow().getDecorView());
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.statusBarColor(2131034165);
        statusBarHelper.navigationBarColor(2131034168);
        statusBarHelper.fitsSystemWindows(true);
        // init applies the bar settings made on the lines above, so it has to come after them.
        statusBarHelper.init();
        toolbar.setTitle(getString(2131821154));
        setSupportActionBar(toolbar);
        // This call depends on setSupportActionBar having run on the line above; before that, no
        // action bar is set from this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new PhoneAttributionBackListener(this));
        // These three fields were already bound by ButterKnife, and these lookups by the same ids
        // assign them again.
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputLayout = findViewById(R.id.textInputLayout);
        textView = findViewById(R.id.textView);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The error is switched off as soon as an edit begins, before the new text is
                // applied, so any message on the layout disappears with the first keystroke.
                textInputLayout.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        fab.setOnClickListener(new PhoneAttributionClickListener(this));
        copy.setOnClickListener(new PhoneAttributionCopyListener(this));
    }
}
