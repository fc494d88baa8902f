/*
 * Shows a web page inside this screen's WebView, under a toolbar whose title comes from the
 * launching intent. onCreate binds the views and sets the title text, falling back to the app
 * name. It then styles the system bars, wires the toolbar's back arrow to BrowserFinishListener
 * and clears stored web data. Last, it configures the WebView and compares an intent extra against
 * a fixed series of keys to pick the page to load. Pressing back closes the activity.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.BrowserFinishListener;
import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.R;

public class ToolBrowserToolsActivity extends AppCompatActivity {

	/**
	 * Null until ButterKnife.bind runs in onCreate; every page is loaded into this WebView.
	 */
	@BindView(2131231524)
	public WebView root;
	@BindView(2131231735)
	public Toolbar toolbar;
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427402);
		// Must run before any use of root or toolbar below, since both fields stay null until this
		// call fills them.
		ButterKnife.bind(this,getWindow().getDecorView());
		Intent intent = getIntent();
		intent.getStringExtra(StringDecryptor.decrypt(""));
		Bundle extras = intent.getExtras();
		if (extras != null) {
			String extra = extras.getString(StringDecryptor.decrypt(""));
			if (extra != null) {
				extra.isEmpty();
			}
		}
		String title = extras.getString(StringDecryptor.decrypt(""));
		// A missing or empty title falls back to the app name, so the header text is never left
		// blank.
		if (title == null || title.isEmpty()) {
			title = getString(R.string.app_name);
		}
		((TextView) findViewById(androidx.media.R.id.title)).setText(title);
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(2131034165);
		statusBar.navigationBarColor(2131034168);
		statusBar.fitsSystemWindows(true);
		statusBar.init();
		// Clears the toolbar's own title so that only the TextView set above shows the title text.
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BrowserFinishListener(this));
		// Wipes the web storage of all origins before a page loads, so each opening starts without
		// data kept from earlier visits.
		WebStorage.getInstance().deleteAllData();
		root.getSettings().setJavaScriptEnabled(true);
		// Setting a plain WebViewClient makes link clicks load inside this WebView instead of
		// being handed to another app.
		root.setWebViewClient(new WebViewClient());
		root.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		root.setWebChromeClient(new WebChromeClient());
		root.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
		root.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		// Together with the wide viewport below, this makes a page start zoomed out to fit its
		// full width on screen.
		root.getSettings().setLoadWithOverviewMode(true);
		root.getSettings().setUseWideViewPort(true);
		// Load the page that belongs to the requested tool
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
		if (getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))) {
			root.loadUrl(StringDecryptor.decrypt(""));
		}
	}
	/**
	 * Closes the screen at once instead of stepping back through the WebView's page history.
	 */
	@Override
	public void onBackPressed(){
		finish();
	}
}
