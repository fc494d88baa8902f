package zzy.devicetool.ui.recommend.detail;

import butterknife.internal.DebouncingOnClickListener;
import OooO0oO.OooO0O0.OooO0OO_2;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;

public class SystemDetailActivity_ViewBinding implements Unbinder {
    public View view2131230883;
    public View view2131231571;

    @UiThread
    public SystemDetailActivity_ViewBinding(SystemDetailActivity target, View source) {
        String adContainerDesc = StringDecryptor.decrypt("");
        target.adContainer = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.adContainer, adContainerDesc), R.id.adContainer, adContainerDesc, FrameLayout.class);
        String adViewDesc = StringDecryptor.decrypt("");
        target.adView = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.adView, adViewDesc), R.id.adView, adViewDesc, AdView.class);
        String versionDesc = StringDecryptor.decrypt("");
        target.version = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.version, versionDesc), R.id.version, versionDesc, TextView.class);
        String sdkversionDesc = StringDecryptor.decrypt("");
        target.sdkversion = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.sdkversion, sdkversionDesc), R.id.sdkversion, sdkversionDesc, TextView.class);
        String phonetypeDesc = StringDecryptor.decrypt("");
        target.phonetype = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.phonetype, phonetypeDesc), R.id.phonetype, phonetypeDesc, TextView.class);
        String yjxlhDesc = StringDecryptor.decrypt("");
        target.yjxlh = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.yjxlh, yjxlhDesc), R.id.yjxlh, yjxlhDesc, TextView.class);
        String fingerprintDesc = StringDecryptor.decrypt("");
        target.fingerprint = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.fingerprint, fingerprintDesc), R.id.fingerprint, fingerprintDesc, TextView.class);
        String patchtimeDesc = StringDecryptor.decrypt("");
        target.patchtime = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.patchtime, patchtimeDesc), R.id.patchtime, patchtimeDesc, TextView.class);
        String versiontypeDesc = StringDecryptor.decrypt("");
        target.versiontype = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.versiontype, versiontypeDesc), R.id.versiontype, versiontypeDesc, TextView.class);
        String usernameDesc = StringDecryptor.decrypt("");
        target.username = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.username, usernameDesc), R.id.username, usernameDesc, TextView.class);
        String idDesc = StringDecryptor.decrypt("");
        target.id = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.id, idDesc), R.id.id, idDesc, TextView.class);
        String showidDesc = StringDecryptor.decrypt("");
        target.showid = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.showid, showidDesc), R.id.showid, showidDesc, TextView.class);
        String yjmDesc = StringDecryptor.decrypt("");
        target.yjm = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.yjm, yjmDesc), R.id.yjm, yjmDesc, TextView.class);
        String bootloaderDesc = StringDecryptor.decrypt("");
        target.Bootloader = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.Bootloader, bootloaderDesc), R.id.Bootloader, bootloaderDesc, TextView.class);
        String xtmryyDesc = StringDecryptor.decrypt("");
        target.xtmryy = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.xtmryy, xtmryyDesc), R.id.xtmryy, xtmryyDesc, TextView.class);
        View findView = OooO0OO_2.OooO0O0(source, R.id.backButton, StringDecryptor.decrypt(""));
        this.view2131230883 = findView;
        findView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View findView2 = OooO0OO_2.OooO0O0(source, R.id.moreButton, StringDecryptor.decrypt(""));
        this.view2131231571 = findView2;
        findView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.view2131230883 != null) {
            this.view2131230883.setOnClickListener(null);
            this.view2131230883 = null;
        }
        if (this.view2131231571 != null) {
            this.view2131231571.setOnClickListener(null);
            this.view2131231571 = null;
        }
    }
}
