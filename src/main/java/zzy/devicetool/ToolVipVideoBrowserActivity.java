/*
 * Shows a full-screen in-app browser that opens the address passed in the launching intent and
 * lets the user reload the page, copy its address or hand it to another app. onCreate binds the
 * toolbar and root, styles the system bars, and builds an AgentWeb instance attached to root. The
 * page title reported by the chrome client replaces the toolbar title. onCreateOptionsMenu creates
 * items with ids 0, 1 and 2, which onOptionsItemSelected matches to act on the current URL of the
 * same WebView. Back navigation first tries to go back in the web history and closes the activity
 * only when there is nothing to go back to.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebChromeClient;
import com.tapadoo.alerter.Alerter;

import app.listeners.FinishClickListener2;
import app.listeners.StringDecryptor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.R;

public class ToolVipVideoBrowserActivity extends AppCompatActivity {
  @BindView(2131231735)
  public Toolbar toolbar;

  @BindView(2131231524)
  public LinearLayout root;

  private AgentWeb mAgentWeb;
  /**
   * Passed to AgentWeb in onCreate. Each title the page reports overwrites the toolbar title, so
   * the app-name title set in onCreate only shows until the first page title arrives.
   */
  private WebChromeClient mWebChromeClient = new WebChromeClient() {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      toolbar.setTitle(title);
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427486);
    // Must follow setContentView, because toolbar and root are looked up in the decor view and are
    // used immediately afterwards.
    ButterKnife.bind(this, getWindow().getDecorView());

    ImmersionBar helper = ImmersionBar.with(this);
    helper.fullScreen(true);
    helper.statusBarColor(2131034165);
    helper.navigationBarColor(2131034168);
    helper.statusBarDarkFont(true);
    helper.init();

    toolbar.setTitle(getString(R.string.app_name));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new FinishClickListener2(this));
    // The web view fills root, since -1 is MATCH_PARENT for both width and height.
    // Color.parseColor throws IllegalArgumentException if the indicator string is not a valid
    // color.
    AgentWeb.CommonBuilder builder = AgentWeb.with(this)
            .setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(Color.parseColor(StringDecryptor.decrypt("")));
    builder.setWebChromeClient(mWebChromeClient);
    PreAgentWeb pending = builder.createAgentWeb();
    // ready() comes before go(), which loads the URL taken from the launching intent's extra and
    // returns the AgentWeb used by every later method.
    pending.ready();
    mAgentWeb = pending.go(
            getIntent().getStringExtra(StringDecryptor.decrypt("")));
    WebView mWebView = (mAgentWeb.getWebCreator().getWebView());
    // Turns off the over-scroll glow and stretch at the edges of the page.
    mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    String title = (String) item.getTitle();
    // These ids match the ones given to menu.add in onCreateOptionsMenu: 0 reloads, 1 copies and 2
    // opens externally.
    if (id == 0) {
      (mAgentWeb.getWebCreator().getWebView()).reload();
    }
    // Copies the URL currently shown in the WebView, which may differ from the one the activity
    // was opened with, and then shows a confirmation banner.
    if (id == 1) {
      ClipboardManager clipboard = (ClipboardManager) getSystemService(
              StringDecryptor.decrypt(""));
      ClipData clip = ClipData.newPlainText(StringDecryptor.decrypt(""), (mAgentWeb.getWebCreator().getWebView()).getUrl());
      clipboard.setPrimaryClip(clip);

      {
        Alerter dialog = Alerter.create(ToolVipVideoBrowserActivity.this);
        dialog.setTitle(2131821084);
        dialog.setText(2131821519);
        dialog.setBackgroundColorInt(getResources().getColor(2131034442));
        dialog.show();
      }
    }
    // Puts the current page URL into an intent as its data and starts whichever activity handles
    // it. startActivity throws ActivityNotFoundException if none does.
    if (id == 2) {
      Uri url = Uri.parse((mAgentWeb.getWebCreator().getWebView()).getUrl());
      Intent intent = new Intent();
      intent.setAction(StringDecryptor.decrypt(""));
      intent.setData(url);
      startActivity(intent);
    }
    // Handled items also fall through to the superclass, and its result is returned.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // back() returns true when AgentWeb consumed the press by going back a page. Only a false
    // result closes the activity.
    if (mAgentWeb.back()) {
    } else {
      finish();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // All three items are in group 0 with order 0. Only the reload item shows as an icon in the
    // bar; the other two appear as text in the overflow menu.
    menu.add(0, 0, 0, 2131821006).setIcon(2131165410).setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS);
    menu.add(0, 1, 0, 2131821086);
    menu.add(0, 2, 0, 2131821070);
    return super.onCreateOptionsMenu(menu);
  }
}
