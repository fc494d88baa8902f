/*
 * Shows the active network's details. initData asks ConnectivityManager for the active NetworkInfo
 * and fills seven labels, or puts fixed string resources into them when there is no active
 * network. Type and state names pass through getNetWordTypeName and getNetWorkStatusName. When
 * DeviceInfo.isLocaleMatch() is true, these replace the raw name with a decoded alternative;
 * otherwise it is returned as is. initParms loads the banner ad, and onClick handles back and
 * menu.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;

public class NetworkActivity extends BaseActivity {
    @BindView(R.id.ad_container)
    public FrameLayout adContainer;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.connecttype)
    public TextView connecttype;
    @BindView(R.id.detailstatus)
    public TextView detailstatus;
    @BindView(R.id.extradata)
    public TextView extradata;
    @BindView(R.id.manyoustatus)
    public TextView manyoustatus;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.subtype)
    public TextView subtype;
    @BindView(R.id.type)
    public TextView type;


    /**
     * Names that AppUtils.isEmpty accepts map to an empty string. Otherwise the name is kept
     * unless the locale check passes.
     */
    public String getNetWordTypeName(String name) {
        if (AppUtils.isEmpty(name)) {
            return "";
        }
        // replaced by a localized name when the locale check passes
        if (DeviceInfo.isLocaleMatch()) {
            int i = -1;
            int j = name.hashCode();
            // The hashCode comparison is a quick filter; equals then confirms the match, because
            // different strings can share a hash.
            if (j != -2015525726) {
                if ((j == 2664213) && (name.equals(StringDecryptor.decrypt("")))) {
                    i = 1;
                }
            } else if (name.equals(StringDecryptor.decrypt(""))) {
                i = 0;
            }
            // i stays -1 for any unmatched name, so with a matching locale even an unrecognised
            // type name is replaced by the default text.
            switch (i) {
                case 0:
                    name = StringDecryptor.decrypt("");
                    break;
                case 1:
                    name = StringDecryptor.decrypt("");
                    break;
                default:
                    name = StringDecryptor.decrypt("");
                    break;
            }
        }

        return name;
    }

    /**
     * Same hash-then-equals mapping as getNetWordTypeName, but with one recognised name; any other
     * non-empty name takes the default text when the locale check passes.
     */
    public String getNetWorkStatusName(String name) {
        if (AppUtils.isEmpty(name)) {
            return "";
        }
        // replaced by a localized name when the locale check passes
        if (DeviceInfo.isLocaleMatch()) {
            byte b = -1;
            int i = name.hashCode();
            if (i == -2087582999) {
                if (name.equals(StringDecryptor.decrypt("")))
                    b = 0;
            }
            switch (b) {
                case 0:
                    name = StringDecryptor.decrypt("");
                    break;
                default:
                    name = StringDecryptor.decrypt("");
                    break;
            }
        }

        return name;
    }

    @Override
    public int initContentView() {
        return 2131427384;
    }

    @Override
    public void initData() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecryptor.decrypt(""));
        // Returns null when no default network is active; that case is handled first so that the
        // calls below cannot dereference null.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            status.setText(2131820982);
            type.setText("");
            subtype.setText("");
            // With no network, connecttype and detailstatus share one resource, while status and
            // manyoustatus share another.
            connecttype.setText(2131821247);
            detailstatus.setText(2131821247);
            extradata.setText("");
            manyoustatus.setText(2131820982);
        } else {
            boolean available = networkInfo.isAvailable();
            // textRes starts as the no-network resource and is reused below for manyoustatus
            // unless roaming changes it.
            int textRes = 2131820982;
            // Available networks show resource 2131821127; otherwise the same resource as the
            // no-network branch.
            status.setText((available ? 2131821127 : textRes));
            type.setText(getNetWordTypeName(networkInfo.getTypeName()));
            // Subtype and extra info are shown unmapped; TextView.setText with null shows empty
            // text.
            subtype.setText(networkInfo.getSubtypeName());
            // NetworkInfo.State and DetailedState are enums, so toString() gives the constant
            // name, such as CONNECTED, which is then mapped.
            connecttype.setText(getNetWorkStatusName(networkInfo.getState().toString()));
            detailstatus.setText(getNetWorkStatusName(networkInfo.getDetailedState().toString()));
            extradata.setText(networkInfo.getExtraInfo());
            TextView textView = this.manyoustatus;
            // Roaming switches manyoustatus to the same resource used for an available network.
            if (networkInfo.isRoaming()) {
                textRes = 2131821127;
            }
            textView.setText(textRes);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initParms(Bundle bundle, Bundle savedInstanceState) {
        loadBannerAd(adView, adContainer);
    }

    
    @OnClick({
        2131230883, 2131231571
    })
    public void onClick(View view) {
     switch (view.getId()) {
        case R.id.button_back:
         finish();
         break;
        case R.id.button_menu:
           DeviceInfo.shareApp(this);
         break;
    }
}
}
