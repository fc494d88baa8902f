/*
 * Connects a DeviceDetailActivity to its inflated view. The constructor finds each required child
 * of the given view by literal resource id, casts it to the field's type and assigns it to the
 * activity's public field. It then attaches listeners to the back and action buttons that forward
 * clicks to the activity's onClick. These ids equal those in the activity's @BindView annotations,
 * and the two button ids are the ones onClick compares, so an id change has to be made in all
 * three places.
 */
package zzy.devicetool.ui.recommend.detail;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
    /**
     * References to the two views that get click listeners; set once in the constructor and not
     * read elsewhere in this class.
     */
    public View backButton;
    public View actionButton;

    @UiThread
    public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity deviceDetailActivity, View view) {
        // The same description string goes to both the lookup and the cast of one view, and it is
        // decoded again before each view.
        String description = StringDecryptor.decrypt("");
        // Each statement writes only its own public field of the activity, so the order of these
        // assignments can change without affecting the others.
        deviceDetailActivity.username = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231813, description), 2131231813, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.phonetype = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231465, description), 2131231465, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.connectway = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231003, description), 2131231003, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.simtype = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231580, description), 2131231580, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.devicetype = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231045, description), 2131231045, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.androidversion = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230855, description), 2131230855, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.publishtime = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231489, description), 2131231489, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.fengwo = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231098, description), 2131231098, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.gps = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231137, description), 2131231137, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.nfc = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231416, description), 2131231416, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.touch = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231742, description), 2131231742, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.lanyaname = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231247, description), 2131231247, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.lanyaaddress = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231246, description), 2131231246, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.lanyastatus = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231248, description), 2131231248, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.level = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231261, description), 2131231261, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.pmxsmd = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231470, description), 2131231470, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.width = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231838, description), 2131231838, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.height = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231152, description), 2131231152, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.wulifenbianlv = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231850, description), 2131231850, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.luojifenbianlv = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231309, description), 2131231309, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.duibidu = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231073, description), 2131231073, description, TextView.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.liangdu = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231263, description), 2131231263, description, TextView.class);
        description = StringDecryptor.decrypt("");
        // The container and AdView bound here are the ones initParms passes to loadBannerAd, so
        // this constructor must run before that call.
        deviceDetailActivity.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230839, description), 2131230839, description, FrameLayout.class);
        description = StringDecryptor.decrypt("");
        deviceDetailActivity.adView = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230842, description), 2131230842, description, AdView.class);
        // 2131230883 is the id onClick treats as the back action; the view is stored in backButton
        // before its listener is set.
        View findRequiredView = ViewFinder.findRequiredView(view, 2131230883, StringDecryptor.decrypt(""));
        this.backButton = findRequiredView;
        findRequiredView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view2) {
                deviceDetailActivity.onClick(view2);
            }
        });
        // 2131231571 is the id onClick routes to DeviceInfo.shareApp.
        View findRequiredView2 = ViewFinder.findRequiredView(view, 2131231571, StringDecryptor.decrypt(""));
        this.actionButton = findRequiredView2;
        // Both listeners pass the clicked view rather than a fixed id, so onClick decides the
        // action from view.getId().
        findRequiredView2.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view2) {
                deviceDetailActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
