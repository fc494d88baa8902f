/*
 * Lets the user pick one or more files through a picker intent and shows the first picked path in
 * a card. initData styles the status and navigation bars, sets up the toolbar, and configures the
 * intent held in image. button1 launches that intent with REQ_CD_IMAGE, and onActivityResult
 * collects the returned paths. button2 and the back arrow hand this activity to listener classes,
 * and a view wired in the binding class calls onClick.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;

import app.ads2.DeviceInfo;
import app.listeners.ExtractAudioBackListener;
import app.listeners.ExtractAudioClickListener;
import app.listeners.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import zzy.devicetool.base.BaseActivity;

public class ToolExtractAudioActivity extends BaseActivity {
  @BindView(2131231735)
  public Toolbar toolbar;

  @BindView(2131230839)
  public FrameLayout adContainer;

  @BindView(2131230842)
  public AdView adView;

  @BindView(2131230944)
  public MaterialCardView card;

  @BindView(2131230931)
  public MaterialButton button1;

  @BindView(2131230932)
  public MaterialButton button2;

  @BindView(2131231290)
  public TextView lj;

  private String path = "";

  /**
   * Built once with a decoded action. initData adds its type and a boolean extra before attaching
   * button1's listener, so every launch carries them.
   */
  private Intent image = new Intent(StringDecoder.decrypt(""));

  /**
   * onActivityResult compares against this code so that results from other requests are ignored.
   */
  public final int REQ_CD_IMAGE = 101;

  @Override
  public int initContentView() {
    return 2131427418;
  }

  @Override
  public void initListener() {}

  @Override
  public void initData() {
    ImmersionBar statusBarHelper = ImmersionBar.with(this);
    statusBarHelper.transparentStatusBar();
    statusBarHelper.statusBarColor(2131034165);
    statusBarHelper.navigationBarColor(2131034168);
    statusBarHelper.statusBarDarkFont(true);
    statusBarHelper.init();
    toolbar.setTitle("");
    this.setSupportActionBar(toolbar);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new ExtractAudioBackListener(this));
    image.setType(StringDecoder.decrypt(""));
    image.putExtra(StringDecoder.decrypt(""), true);
    button1.setOnClickListener(_view->              {
        startActivityForResult(image, REQ_CD_IMAGE);
    });
    button2.setOnClickListener(new ExtractAudioClickListener(this));
  }

  @Override
  public void initParms(Bundle parm1, Bundle parm2) {
    // Passes the ad view and its container to the base class's loadInfo.
    loadInfo(adView, adContainer);
  }

  @Override
  public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
    super.onActivityResult(_requestCode, _resultCode, _data);

    ArrayList<String> _filePath = new ArrayList<>();
    // The UI changes only for a successful result with data for this request. In every other case
    // the card stays as it was.
    if (_requestCode == REQ_CD_IMAGE) {
      if (_resultCode == Activity.RESULT_OK) {
        if (_data != null) {
          // A multi-item selection arrives as ClipData and is walked item by item. A single pick
          // comes in the intent itself and is read by addPathFromIntent.
          if (_data.getClipData() != null) {
            // the helper returns the next index to read
            for (int _index = 0; _index < _data.getClipData().getItemCount(); ) {
              ClipData.Item _item = _data.getClipData().getItemAt(_index);
              _index = UiHelper.addPathFromClipItem(_item, getApplicationContext(), _filePath, _index, 1);
            }
          } else {
            UiHelper.addPathFromIntent(_data, getApplicationContext(), _filePath);
          }
          // Reveals the card and shows only the first collected path. For example, with two picks
          // only the first path appears in lj.
          card.setVisibility(View.VISIBLE);
          lj.setText(_filePath.get(0));
        }
      }
    }
  }

  @OnClick
  public void onClick(View view) {
    switch (view.getId()) {
      // Reached through the click listener that the binding class sets on this view id.
      case 2131231571:
      DeviceInfo.shareApp(this);
      break;
    }
  }
}
