package zzy.devicetool;

import app.listeners.BackPressClickListener;
import app.listeners.SubmitClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Rubbish sorting: looks up the item's category and the tips for it. */
public class ToolRubbishActivity extends AppCompatActivity {
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231094)
    public MaterialButton fab;
    @BindView(2131231708)
    public TextView textview1;
    @BindView(2131231715)
    public TextView textview2;
    @BindView(2131230955)
    public MaterialCardView cardview1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_rubbish);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_rubbishclassify));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(new SubmitClickListener(this));
    }
}
