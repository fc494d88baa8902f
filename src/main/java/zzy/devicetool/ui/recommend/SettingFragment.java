/*
 * A settings screen whose fields are bound by the annotated ids. initParms picks a background
 * image, hides the join box, loads the ad into its container and sets the switch from PrefsFlags.
 * initData adds a long-press copy on the ICP row. onClick handles nine ids: it opens an activity,
 * builds an Intent from decoded strings, shows a toast or shares. onHiddenChanged reloads the ad
 * each time the fragment becomes visible again.
 */
package zzy.devicetool.ui.recommend;

import app.listeners.StringDecoder;
import app.ads2.AppUtils;
import app.ads2.PrefsFlags;
import app.ads2.DeviceInfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.suke.widget.SwitchButton;

import zzy.devicetool.base.BaseFragment;
import zzy.devicetool.ui.setting.AboutActivity;
import zzy.devicetool.ui.setting.ProtocolActivityActivity;
import zzy.devicetool.ui.setting.UserPrivacyActivity;
import zzy.devicetool.ui.setting.WebViewActivity;

public class SettingFragment extends BaseFragment {

   @BindView(2131230839)
   public FrameLayout infoAdContainer;
  @BindView(2131230842)
  public AdView adView;
    @BindView(2131231237)
    public TextView join;
    @BindView(2131230901)
    public ImageView bgImg;
  @BindView(2131231769)
  public TextView mTextView;
  @BindView(2131231506)
  public SwitchButton recommendAdsSwitch;
  @BindView(2131231311)
  public LinearLayout mIcpLayout;
  @BindView(2131231238)
  public RelativeLayout joinBox;

    private boolean hidden = false;



  @Override
  public int initContentView() {
    return 2131427560;
  }

    @Override
    public void initData() {
      // A long press copies mTextView's current text to the clipboard and shows a toast. The same
      // layout also has a click handler that opens WebViewActivity.
      mIcpLayout.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          final String value = mTextView.getText().toString();
          // With empty text nothing is copied and no toast appears, but the press is still
          // consumed.
          if (!TextUtils.isEmpty(value)) {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(StringDecoder.decrypt(""));
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(StringDecoder.decrypt(""), value);
            // 将ClipData内容放到系统剪贴板里。
            cmb.setPrimaryClip(mClipData);

            Toast.makeText(getActivity(),StringDecoder.decrypt(""),Toast.LENGTH_SHORT).show();
          }
          // Returning true consumes the long press, so releasing it does not also fire the click
          // that opens WebViewActivity.
          return true;
        }
      });
    }

  @Override
    public void initListener() {

        recommendAdsSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });

    }

    @Override
    public void initParms(Bundle parms) {

        // Both branches hide joinBox, so only the background image depends on the locale check.
        if(DeviceInfo.isLocaleMatch()){
            bgImg.setImageResource(2131558437);
          joinBox.setVisibility(View.GONE);
        }else{
            joinBox.setVisibility(View.GONE);
          bgImg.setImageResource(2131558436);
        }
      // Called here on first setup and again from onHiddenChanged each time the fragment is shown.
      loadInfo(adView,infoAdContainer);
      PrefsFlags.initPrefs();
      // The switch is set from PrefsFlags.enabled as read right after initPrefs().
      if(PrefsFlags.enabled){
        recommendAdsSwitch.setChecked(true);
      }else{
        recommendAdsSwitch.setChecked(false);
      }
    }


  public void share() {
    // The package name is appended to each decoded URI prefix.
    final String url = DeviceInfo.getPackageName();
    try {
      startActivity(new Intent(StringDecoder.decrypt(""), Uri.parse(StringDecoder.decrypt("") + url)));
    } catch (ActivityNotFoundException anf) {
      startActivity(new Intent(StringDecoder.decrypt(""), Uri.parse(StringDecoder.decrypt("") + url)));
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
      this.hidden = hidden;
      // Only the change to visible reloads the ad. Hiding does nothing beyond recording the flag.
      if(!hidden){
          loadInfo(adView,infoAdContainer);
      }

  }


  /**
   * A case here only runs if its view also gets a listener in SettingFragment_ViewBinding, which
   * wires these same nine ids.
   */
  @OnClick({ 2131231311, 2131231238, 2131230987, 2131231504, 2131231477, 2131231487, 2131230771, 2131231571, 2131231097 })
  public void onClick(View v) {
    // Stays null on the paths that return early and for any id without a case, so the check below
    // skips startActivity for those.
    Intent intent = null;
    switch (v.getId()) {
      case 2131231097:
      // Both ids share one Intent with a decoded action and data, plus two extras, one of them
      // from a string resource.
      case 2131231238:
        intent = new Intent(StringDecoder.decrypt(""));
        intent.setData(Uri.parse(StringDecoder.decrypt("")));
        intent.putExtra(StringDecoder.decrypt(""), getString(2131821384));
        intent.putExtra(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
        break;
      case 2131230987:
        AppUtils.showToast(getString(2131820841));
        return;
      case 2131231487:
        intent = new Intent(getActivity(), ProtocolActivityActivity.class);
        break;
      case 2131231504:
        // Returns at once because share() starts its own activity. DeviceInfo.shareApp below is
        // reached from a different id.
        share();
       return;
      case 2131231311:
        intent = new Intent(getActivity(), WebViewActivity.class);
        break;
      case 2131230771:
        intent = new Intent(getActivity(), AboutActivity.class);
        break;
      case 2131231571:
        DeviceInfo.shareApp(getActivity());
        return;
      case 2131231477:
        intent = new Intent(getActivity(), UserPrivacyActivity.class);
        break;
    }

    if(intent != null) {
      startActivity(intent);
    }
  }
}
