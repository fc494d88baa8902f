/*
 * Binds NetworkActivity's views in the pattern ButterKnife generates. The constructor finds each
 * required view by id in source, casts it and assigns it to one of the activity's nine public
 * fields: the two ad views and seven labels. It then attaches debounced click listeners to the
 * back and menu buttons, which forward to target.onClick. sourceName is reset before each lookup
 * so that a failure names the view involved, and any missing or mistyped view stops construction.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;

public class NetworkActivity_ViewBinding implements Unbinder {
    public View backButton;
    public View menuButton;
    
    @UiThread
    public NetworkActivity_ViewBinding(final NetworkActivity target, View source) {
     super();
     String sourceName;
     // Describes the next view only for the error message that Utils builds when the lookup fails.
     sourceName = StringDecryptor.decrypt("");
     target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.ad_container, sourceName), R.id.ad_container, sourceName, FrameLayout.class);
     sourceName = StringDecryptor.decrypt("");
     target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, sourceName), R.id.adView, sourceName, AdView.class);
     sourceName = StringDecryptor.decrypt("");
     // The seven label lookups run in order, so a failure partway through leaves later fields such
     // as manyoustatus null.
     target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, sourceName), R.id.status, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, sourceName), R.id.type, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.subtype = Utils.castView(Utils.findRequiredView(source, R.id.subtype, sourceName), R.id.subtype, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.connecttype = Utils.castView(Utils.findRequiredView(source, R.id.connecttype, sourceName), R.id.connecttype, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.detailstatus = Utils.castView(Utils.findRequiredView(source, R.id.detailstatus, sourceName), R.id.detailstatus, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.extradata = Utils.castView(Utils.findRequiredView(source, R.id.extradata, sourceName), R.id.extradata, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.manyoustatus = Utils.castView(Utils.findRequiredView(source, R.id.manyoustatus, sourceName), R.id.manyoustatus, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     // Kept as an untyped View because it is only needed for its click listener.
     backButton = Utils.findRequiredView(source, R.id.button_back, sourceName);
     // Debounced so that rapid repeat taps do not call onClick, and therefore finish(), more than
     // once.
     backButton.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View source) {
             target.onClick(source);
         }
     });
     sourceName = StringDecryptor.decrypt("");
     menuButton = Utils.findRequiredView(source, R.id.button_menu, sourceName);
     menuButton.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View source) {
             target.onClick(source);
         }
     });
    }

    /**
     * No references are released here; target fields and listeners stay as bound.
     */
    @Override
    public void unbind() {
    }
}
