/*
 * Binds the system information layout to SystemDetailActivity. The constructor resolves each
 * required view by id, casts it to the declared field type and assigns it to the target, covering
 * the ad container, the banner and the thirteen property text views. It then fetches the back and
 * more buttons, keeps them in fields and gives each a debouncing listener that forwards to
 * target.onClick. That method's switch on the view id chooses between finishing and sharing.
 * unbind later removes those two listeners.
 */
package zzy.devicetool.ui.recommend.detail;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;

public class SystemDetailActivity_ViewBinding implements Unbinder {
    /**
     * References to the two clickable views, kept only so that unbind can detach their listeners.
     */
    public View view2131230883;
    public View view2131231571;

    /**
     * The constructor must run on the UI thread because it touches views. The source hierarchy
     * must contain every id looked up below.
     */
    @UiThread
    public SystemDetailActivity_ViewBinding(SystemDetailActivity target, View source) {
        String adContainerDesc = StringDecryptor.decrypt("");
        // Each lookup throws when the id is missing or the view has another class. Binding stops
        // at the first mismatch and leaves the later target fields unset.
        target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, adContainerDesc), R.id.adContainer, adContainerDesc, FrameLayout.class);
        String adViewDesc = StringDecryptor.decrypt("");
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, adViewDesc), R.id.adView, adViewDesc, AdView.class);
        String versionDesc = StringDecryptor.decrypt("");
        target.version = Utils.castView(Utils.findRequiredView(source, R.id.version, versionDesc), R.id.version, versionDesc, TextView.class);
        String sdkversionDesc = StringDecryptor.decrypt("");
        target.sdkversion = Utils.castView(Utils.findRequiredView(source, R.id.sdkversion, sdkversionDesc), R.id.sdkversion, sdkversionDesc, TextView.class);
        String phonetypeDesc = StringDecryptor.decrypt("");
        target.phonetype = Utils.castView(Utils.findRequiredView(source, R.id.phonetype, phonetypeDesc), R.id.phonetype, phonetypeDesc, TextView.class);
        String yjxlhDesc = StringDecryptor.decrypt("");
        target.yjxlh = Utils.castView(Utils.findRequiredView(source, R.id.yjxlh, yjxlhDesc), R.id.yjxlh, yjxlhDesc, TextView.class);
        String fingerprintDesc = StringDecryptor.decrypt("");
        target.fingerprint = Utils.castView(Utils.findRequiredView(source, R.id.fingerprint, fingerprintDesc), R.id.fingerprint, fingerprintDesc, TextView.class);
        String patchtimeDesc = StringDecryptor.decrypt("");
        target.patchtime = Utils.castView(Utils.findRequiredView(source, R.id.patchtime, patchtimeDesc), R.id.patchtime, patchtimeDesc, TextView.class);
        String versiontypeDesc = StringDecryptor.decrypt("");
        target.versiontype = Utils.castView(Utils.findRequiredView(source, R.id.versiontype, versiontypeDesc), R.id.versiontype, versiontypeDesc, TextView.class);
        String usernameDesc = StringDecryptor.decrypt("");
        target.username = Utils.castView(Utils.findRequiredView(source, R.id.username, usernameDesc), R.id.username, usernameDesc, TextView.class);
        String idDesc = StringDecryptor.decrypt("");
        target.id = Utils.castView(Utils.findRequiredView(source, R.id.id, idDesc), R.id.id, idDesc, TextView.class);
        String showidDesc = StringDecryptor.decrypt("");
        target.showid = Utils.castView(Utils.findRequiredView(source, R.id.showid, showidDesc), R.id.showid, showidDesc, TextView.class);
        String yjmDesc = StringDecryptor.decrypt("");
        target.yjm = Utils.castView(Utils.findRequiredView(source, R.id.yjm, yjmDesc), R.id.yjm, yjmDesc, TextView.class);
        String bootloaderDesc = StringDecryptor.decrypt("");
        target.Bootloader = Utils.castView(Utils.findRequiredView(source, R.id.Bootloader, bootloaderDesc), R.id.Bootloader, bootloaderDesc, TextView.class);
        String xtmryyDesc = StringDecryptor.decrypt("");
        target.xtmryy = Utils.castView(Utils.findRequiredView(source, R.id.xtmryy, xtmryyDesc), R.id.xtmryy, xtmryyDesc, TextView.class);
        View findView = Utils.findRequiredView(source, R.id.backButton, StringDecryptor.decrypt(""));
        this.view2131230883 = findView;
        // The anonymous listener captures target, so the activity stays reachable from this button
        // until unbind clears the listener.
        findView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View findView2 = Utils.findRequiredView(source, R.id.moreButton, StringDecryptor.decrypt(""));
        this.view2131231571 = findView2;
        // Both buttons route to the same onClick, which tells them apart by view id.
        findView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The null checks make unbind safe to call twice. The target's view fields are not cleared
        // here, so they keep pointing at the old views.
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
