/*
 * Sets up the screen for the Lanzou tool. It inflates the layout, binds the annotated view fields,
 * styles the system bars, makes the toolbar the action bar, and attaches listeners. Each listener
 * object is built with this activity. This class itself only clears the input's error state while
 * the user types; the back, download and copy actions are handled by the listener classes.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.LanzouBackListener;
import app.listeners.LanzouCopyListener;
import app.listeners.LanzouDownloadClickListener;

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

public class ToolLanzouActivity extends AppCompatActivity {
    @BindView(R.id.copy)
    public MaterialCardView copy;
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.textView)
    public AutoCompleteTextView textView;
    @BindView(R.id.fab)
    public MaterialButton fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_lanzou);
        // Binding must come after setContentView, because the ids are searched for under the decor
        // view, which holds the inflated layout.
        ButterKnife.bind(this, getWindow().getDecorView());
        // ImmersionBar only collects the settings on this builder and applies them when init is
        // called, so init has to stay after every setting.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.app_bg);
        statusBar.navigationBarColor(R.color.app_text);
        statusBar.fitsSystemWindows(true);
        statusBar.init();

        // The title is set before setSupportActionBar. After that call, getSupportActionBar
        // returns the action bar backed by this toolbar, which is what the next two calls use.
        toolbar.setTitle(getString(R.string.tool_lz));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new LanzouBackListener(ToolLanzouActivity.this));

        // These three fields are looked up again from the activity's view hierarchy, which
        // replaces the values bound above with the views for the same ids.
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputLayout = findViewById(R.id.textInputLayout);
        textView = findViewById(R.id.textView);

        // Before every edit, the watcher turns off the layout's error state, so any error shown on
        // the input disappears as soon as the user changes the text. The other two callbacks do
        // nothing.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // fab and copy are set only by ButterKnife.bind, so these calls depend on that binding
        // having filled them.
        fab.setOnClickListener(new LanzouDownloadClickListener(ToolLanzouActivity.this));

        copy.setOnClickListener(new LanzouCopyListener(ToolLanzouActivity.this));
    }
}
