/*
 * Shows the tool_dome screen: it binds its views, styles the system bars with ImmersionBar, and
 * sets up a toolbar whose home arrow is handled by a BackClickListener. The toolbar field is only
 * filled by the ButterKnife bind, so every toolbar call must come after it.
 */
package zzy.devicetool.dome;

import com.gyf.immersionbar.ImmersionBar;

import app.navigation.BackClickListener;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

import zzy.devicetool.R;

public class ToolDomeActivity extends AppCompatActivity {
	
	
	@BindView(2131231524)
	public ViewGroup root ;
	
	@BindView(2131231735)
	public Toolbar toolbar;
	
	
	
	@Override
	public void onCreate(Bundle s ) {
		super.onCreate(s);
		setContentView(R.layout.tool_dome);
		ButterKnife.bind(this, getWindow().getDecorView());
		
		ImmersionBar bar = ImmersionBar.with(this);
		bar.transparentStatusBar();
		bar.statusBarColor(R.color.m100top);
		bar.navigationBarColor(R.color.m100bottom);
		bar.statusBarDarkFont(true);
		// Builder settings take effect only once init runs, so it comes last.
		bar.init();
		toolbar.setTitle(getString(R.string.dome));
		setSupportActionBar(toolbar);
		// setSupportActionBar above must run first, or no action bar is returned and
		// requireNonNull throws.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
	}
}
