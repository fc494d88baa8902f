/*
 * Screen that shows a string taken from the launching intent and attaches OpenUrlListener to its
 * button. onCreate sets the layout first, then binds the annotated fields with ButterKnife. After
 * that it styles the status bar and toolbar and fills in the text.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.DebugBackListener;
import app.listeners.OpenUrlListener;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

public class ToolDebugActivity extends AppCompatActivity {

    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(R.id.text)
    public TextView text;
    @BindView(2131231094)
    public MaterialButton fab;

    @Override
    public void onCreate(Bundle parms) {
        super.onCreate(parms);
        setContentView(2131427412);
        // The binding looks up views inside the decor view, so it must come after setContentView.
        // Every field used below is filled by this call.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarColor(2131034165);
        statusBarHelper.navigationBarColor(2131034168);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.init();
        toolbar.setTitle(getString(2131821349));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new DebugBackListener(this));
        // getStringExtra returns null when the extra is missing, and TextView shows empty text for
        // null.
        text.setText(getIntent().getStringExtra(StringDecryptor.decrypt("")));
        fab.setOnClickListener(new OpenUrlListener(this));
    }

}
