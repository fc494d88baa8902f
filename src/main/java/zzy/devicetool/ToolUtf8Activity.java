/*
 * A screen with a text input, two action buttons and a copy card, laid out from
 * R.layout.submenu_utf8. onCreate sets the layout, binds the annotated fields from the window's
 * decor view, styles the system bars and the toolbar, and then wires the listeners. The click work
 * is done by separate listener objects, each of which receives this activity. The text watcher
 * turns off the input layout's error display on every edit, so an error stays visible only until
 * the user types.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.Utf8BackListener;
import app.listeners.UrlEncodeClickListener;
import app.listeners.DecodeTextClickListener;
import app.listeners.Utf8CopyClickListener;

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

public class ToolUtf8Activity extends AppCompatActivity  {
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
	@BindView(2131231013)
	public MaterialCardView copy;
	@BindView(2131230944)
	public MaterialCardView card;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submenu_utf8);
		// Must follow setContentView, because the binding searches the decor view, which holds
		// none of these views before the layout is set. ButterKnife.bind resolves the class named
		// with the _ViewBinding suffix and runs its (target, View) constructor.
		ButterKnife.bind(this, getWindow().getDecorView());

		ImmersionBar.with(this)
				.transparentStatusBar()
				.statusBarColor(R.color.toolbar_background_c)
				.navigationBarColor(R.color.navbar_color_c)
				.statusBarDarkFont(true)
				.init();

		/* Initialize Toolbar */
		toolbar.setTitle(getString(R.string.utf8));
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here only because the toolbar was installed as the
		// action bar on the line above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// Set after setSupportActionBar, so that this listener replaces the action bar's own
		// handling of the navigation icon.
		toolbar.setNavigationOnClickListener(new Utf8BackListener(this));

		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
				// Runs before every change, deletions included, so the error is switched off even
				// when the edit leaves the field empty.
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// The two buttons get different listeners. Both listeners hold the activity, through which
		// the public bound fields can be reached.
		button1.setOnClickListener(new UrlEncodeClickListener(this));

		button2.setOnClickListener(new DecodeTextClickListener(this));

		copy.setOnClickListener(new Utf8CopyClickListener(this));
	}
}
