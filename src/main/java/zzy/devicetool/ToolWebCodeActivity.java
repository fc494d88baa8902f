package zzy.devicetool;

import app.listeners.WebCodeBackListener;
import app.listeners.WebCodeClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Web page source viewer: fetches the entered URL and shows the page's raw text. */
public class ToolWebCodeActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public TextView textView;
    public CollapsingToolbarLayout toolBarLayout;
    public MaterialButton fab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_web_code);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.title_webcode));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new WebCodeBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(new WebCodeClickListener(this));
    }
}
