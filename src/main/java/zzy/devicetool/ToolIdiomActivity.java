package zzy.devicetool;

import app.listeners.IdiomBackListener;
import app.listeners.IdiomSubmitListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Idiom look-up: sends the idiom to the look-up service and shows the seven fields of its answer. */
public class ToolIdiomActivity extends AppCompatActivity {
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.input_edit_text)
    public TextInputEditText textInputEditText;
    @BindView(R.id.fab)
    public MaterialButton fab;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.textview1)
    public TextView textview1;
    @BindView(R.id.textview2)
    public TextView textview2;
    @BindView(R.id.textview3)
    public TextView textview3;
    @BindView(R.id.textview4)
    public TextView textview4;
    @BindView(R.id.textview5)
    public TextView textview5;
    @BindView(R.id.textview6)
    public TextView textview6;
    @BindView(R.id.textview7)
    public TextView textview7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_idiom);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_idiomenc));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new IdiomBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(new IdiomSubmitListener(this));
    }
}
