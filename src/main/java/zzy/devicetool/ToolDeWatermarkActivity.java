/*
 * Screen with an embedded web view and four buttons that act on values held in map. Two buttons
 * copy a map entry to the clipboard and show a banner, one loads a map entry as a bitmap into a
 * callback, and one starts a download under a timestamped name. initData does all the setup: it
 * styles the status bar, sets up the toolbar with a back listener, creates the AgentWeb inside the
 * web card, clears input errors on edit and attaches the button listeners. It reads the annotated
 * view fields, so those must already be bound when it runs.
 */
package zzy.devicetool;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.tapadoo.alerter.Alerter;

import app.ads2.AppUtils;
import app.listeners.BitmapLoadCallback2;
import app.listeners.DeWatermarkBackClickListener;
import app.listeners.StringDecryptor;
import app.listeners.WatermarkSubmitListener;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import zzy.devicetool.base.BaseActivity;

public class ToolDeWatermarkActivity extends BaseActivity {

    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231094)
    public MaterialButton fab;
    @BindView(2131231269)
    public LinearLayout linear1;
    @BindView(2131231274)
    public LinearLayout linear2;
    @BindView(2131230931)
    public MaterialButton button1;
    @BindView(2131230932)
    public MaterialButton button2;
    @BindView(2131230933)
    public MaterialButton button3;
    @BindView(2131230934)
    public MaterialButton button4;
    @BindView(2131231832)
    public MaterialCardView web;
    /**
     * State shared by submitWatermark and the button handlers. Each of them turns the value it
     * looks up into text with String.valueOf, so an absent key becomes the string "null" rather
     * than an exception.
     */
    public HashMap<String, Object> map = new HashMap<>();
    /**
     * Set in initData and null before that.
     */
    public AgentWeb mAgentWeb;

    /**
     * Shows a loading indicator, then asks Glide to fetch a map entry as a Bitmap. The load result
     * goes to BitmapLoadCallback2 together with the clicked view. Any exception thrown while
     * building the request is caught and ignored.
     */
    public void submitWatermark(View v) {
        try {
            AppUtils.showLoading(this);
            // Glide.with(this) ties the request to this activity's lifecycle.
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap()
                    .load(String.valueOf(map.get(StringDecryptor.decrypt(""))));
            builder.into(new BitmapLoadCallback2(this, v));
        } catch (Exception e) {
        }
    }


    @Override
    public int initContentView() {
        return 2131427410;
    }

    @Override
    public void initParms(Bundle parms, Bundle state) {
    }

    @Override
    public void initData() {
        // The styling calls only collect settings on the builder. Nothing takes effect until init
        // is called, so init must come last.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarColor(2131034165);
        statusBarHelper.navigationBarColor(2131034168);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.init();
        toolbar.setTitle(getString(2131821342));
        // The getSupportActionBar calls below depend on this call having installed the toolbar as
        // the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new DeWatermarkBackClickListener(this));
        // The web card is filled with a match_parent layout (-1, -1) and a progress indicator
        // whose colour is parsed from a string. ready has to be called before go, and go here is
        // given no URL.
        PreAgentWeb preparedWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor(StringDecryptor.decrypt("")))
                .createAgentWeb();
        preparedWeb.ready();
        this.mAgentWeb = preparedWeb.go(null);
        // Turns off the over-scroll effect on the underlying WebView.
        this.mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.textInputEditText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any error shown on the input layout is cleared as soon as the text starts to
                // change. The other two callbacks do nothing.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        this.fab.setOnClickListener(new WatermarkSubmitListener(this));
        // button1 and button2 run the same steps: copy a map entry to the clipboard as plain text,
        // then show an Alerter banner with a fixed title, text and background colour. Any
        // exception, for example from casting the context to Activity, is caught and dropped.
        button1.setOnClickListener(v -> {
            try {
                ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
                cmb.setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt(""), String.valueOf(map.get(StringDecryptor.decrypt("")))));
                Alerter dialog = Alerter.create((Activity) v.getContext());
                dialog.setTitle(2131821084);
                dialog.setText(2131821123);
                dialog.setBackgroundColorInt(getResources().getColor(2131034442));
                dialog.show();
            } catch (Exception e) {
            }
        });
        button2.setOnClickListener(v -> {
            try {
                ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
                cmb.setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt(""), String.valueOf(map.get(StringDecryptor.decrypt("")))));
                Alerter dialog = Alerter.create((Activity) v.getContext());
                dialog.setTitle(2131821084);
                dialog.setText(2131821123);
                dialog.setBackgroundColorInt(getResources().getColor(2131034442));
                dialog.show();
            } catch (Exception e) {
            }
        });
        // button3 reuses submitWatermark and passes the clicked view straight through.
        button3.setOnClickListener(this::submitWatermark);
        button4.setOnClickListener(v -> {
            try {
                String s1 = getString(2131821410);
                // The file name is built from a prefix, the current time formatted with
                // SimpleDateFormat, and a suffix, so downloads made at different times get
                // different names. The same string s1 is passed in two argument positions.
                AppUtils.downloadFile(this, getString(2131820961), s1, String.valueOf(map.get(StringDecryptor.decrypt(""))), s1, StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt(""))
                        .format(new Date()) + StringDecryptor.decrypt(""));
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void initListener() {
    }
}
