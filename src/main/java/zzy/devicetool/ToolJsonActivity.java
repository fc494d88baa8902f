/*
 * Sets up a JSON screen: onCreate inflates the layout, binds the annotated fields through
 * ButterKnife, styles the system bars and configures the toolbar with a back listener. It then
 * clears the input's error whenever the text changes and hands button1 and button2 to format and
 * copy listeners that receive the activity. The fields are public so those listener classes can
 * read the input and output views.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.JsonBackListener;
import app.listeners.JsonCopyListener;
import app.listeners.JsonFormatClickListener;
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

public class ToolJsonActivity extends AppCompatActivity {
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.card)
	public MaterialCardView card;
	@BindView(R.id.button2)
	public MaterialButton button2;
	@BindView(R.id.textView)
	public AutoCompleteTextView textView;
	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;
	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.root)
	public ViewGroup root;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// layout resource
		setContentView(2131427427);
		// Must follow setContentView, because the fields are looked up inside the decor view that
		// now contains the inflated layout; reversing the order would leave them unfilled.
		ButterKnife.bind(this,getWindow().getDecorView());
		ImmersionBar h=ImmersionBar.with(this);

		 // The settings are gathered on h and take effect when init() is called.
		 h.fitsSystemWindows(true);
		 h.statusBarColor(2131034165);
		 h.navigationBarColor(2131034168);
		 h.autoDarkModeEnable(true);
		 h.init();
 		this.toolbar.setTitle(StringDecryptor.decrypt(""));
		setSupportActionBar(toolbar);//设置对应的toolbar
		// requireNonNull fails fast with NullPointerException if no action bar was installed; the
		// next line relies on the same non-null result.
		Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setHomeButtonEnabled(true);
		//设置Navigation监听
		toolbar.setNavigationOnClickListener(new JsonBackListener(this));
		textInputEditText.addTextChangedListener(new TextWatcher(){

				@Override
				public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
				 // Runs before every text change, so an error set on textInputLayout is hidden as
				 // soon as the user edits the input.
				 textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
				}

				@Override
				public void afterTextChanged(Editable p1) {
				}


				});
	
		// Both listeners receive the activity, giving them access to its public view fields.
		button1.setOnClickListener(new JsonFormatClickListener(this));
		button2.setOnClickListener(new JsonCopyListener(this));
	}

}
