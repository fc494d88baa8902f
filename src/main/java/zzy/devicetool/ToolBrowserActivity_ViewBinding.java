/*
 * Fills the six view fields of a ToolBrowserActivity from an inflated view tree. For each field it
 * gets a description from StringDecryptor.decrypt and finds the view with the field's id under the
 * given root. It then casts the view to the declared type through ViewFinder.castView. Both the ad
 * container and ad view pairs are bound here. unbind is empty, so the fields keep their views.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class ToolBrowserActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolBrowserActivity_ViewBinding(ToolBrowserActivity toolBrowserActivity, View view) {
        String adContainerDesc = StringDecryptor.decrypt("");
        toolBrowserActivity.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230839, adContainerDesc), 2131230839, adContainerDesc, FrameLayout.class);
        String adViewDesc = StringDecryptor.decrypt("");
        toolBrowserActivity.adView = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230842, adViewDesc), 2131230842, adViewDesc, AdView.class);
        String rootDesc = StringDecryptor.decrypt("");
        // root is cast to LinearLayout to match the activity's field, which onCreate uses as the
        // parent of the web view.
        toolBrowserActivity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, rootDesc), 2131231524, rootDesc, LinearLayout.class);
        String toolbarDesc = StringDecryptor.decrypt("");
        toolBrowserActivity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, toolbarDesc), 2131231735, toolbarDesc, Toolbar.class);
        String adTopContainerDesc = StringDecryptor.decrypt("");
        toolBrowserActivity.adTopContainer = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230840, adTopContainerDesc), 2131230840, adTopContainerDesc, FrameLayout.class);
        String adTopViewDesc = StringDecryptor.decrypt("");
        toolBrowserActivity.adTopView = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230841, adTopViewDesc), 2131230841, adTopViewDesc, AdView.class);
    }

    @Override
    public void unbind() {
    }
}
