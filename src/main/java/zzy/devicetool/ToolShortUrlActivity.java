/*
 * Sets up a screen with a text field, an action button and a copy card, and shows it with styled
 * system bars. onCreate inflates the layout, has ButterKnife fill the annotated view fields, sets
 * the toolbar as the action bar with an up button, and then wires the listeners. The up button,
 * the action button and the copy card each get their own listener object, and each listener is
 * given this activity. Any error on the input layout is switched off as soon as the text is about
 * to change.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.ShortUrlCopyClickListener;
import app.listeners.ShortUrlBackClickListener;
import app.listeners.ShortUrlClickListener;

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

public class ToolShortUrlActivity extends AppCompatActivity {

    /**
     * The fields are public so that ToolShortUrlActivity_ViewBinding, a separate class, can assign
     * them. Each ID here matches the ID that class uses for the same field.
     */
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231094)
    public MaterialButton fab;
    @BindView(2131231692)
    public AutoCompleteTextView textView;
    @BindView(2131230944)
    public MaterialCardView card;
    @BindView(2131231013)
    public MaterialCardView copy;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before ButterKnife.bind. The bound views are looked up under the decor
        // view, so they exist only once this layout is inflated.
        setContentView(2131427474);
        // ButterKnife.bind builds ToolShortUrlActivity_ViewBinding, which fills every @BindView
        // field from the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        // The bar settings below are only collected on the helper. The init call at the end
        // applies them to the window.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.statusBarColor(2131034165);
        statusBarHelper.navigationBarColor(2131034168);
        statusBarHelper.navigationBarDarkIcon(true);
        statusBarHelper.init();
        toolbar.setTitle(getString(2131821340));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so these two calls must
        // stay below it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ShortUrlBackClickListener(this));
        // Reassigns these fields with plain lookups on the same IDs their @BindView annotations
        // use. From here on they hold whatever findViewById returns.
        textInputEditText = findViewById(2131231678);
        textInputLayout = findViewById(2131231683);

        textView = findViewById(2131231692);

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs on every edit, before the text changes. Any error set on the layout is
                // hidden, and its space removed, once the user edits the input again.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The click handlers are attached last, after every field they may read from this activity
        // has been assigned.
        fab.setOnClickListener(new ShortUrlClickListener(this));
        copy.setOnClickListener(new ShortUrlCopyClickListener(this));
    }

}
