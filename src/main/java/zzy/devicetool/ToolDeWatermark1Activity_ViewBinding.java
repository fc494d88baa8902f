/*
 * Binds views of the ToolDeWatermark1Activity layout into that activity's public fields, and
 * forwards clicks on one more view to the activity's onClick. Each field is found as a required
 * view by resource id inside source, then cast to the widget type the field expects. The single
 * clickable view is kept in clickView so that unbind can take its listener off later. The
 * constructor is marked to run on the UI thread and needs the layout already inflated under
 * source.
 */
package zzy.devicetool;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.widget.KWebView;

public class ToolDeWatermark1Activity_ViewBinding implements Unbinder {

    @UiThread
    public ToolDeWatermark1Activity_ViewBinding(final ToolDeWatermark1Activity target, View source) {
        View view;
        // Each assignment here and below first looks up the view by id in source, then casts it to
        // the class given as the last argument. The id and a description string are passed to both
        // calls, so each step has what it needs to report a failure on its own.
        target.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230839, StringDecryptor.decrypt("")), 2131230839, StringDecryptor.decrypt(""), FrameLayout.class);
        target.adView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230842, StringDecryptor.decrypt("")), 2131230842, StringDecryptor.decrypt(""), AdView.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, StringDecryptor.decrypt("")), 2131231735, StringDecryptor.decrypt(""), Toolbar.class);
        target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231683, StringDecryptor.decrypt("")), 2131231683, StringDecryptor.decrypt(""), TextInputLayout.class);
        target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231678, StringDecryptor.decrypt("")), 2131231678, StringDecryptor.decrypt(""), TextInputEditText.class);
        target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231094, StringDecryptor.decrypt("")), 2131231094, StringDecryptor.decrypt(""), MaterialButton.class);
        target.linear1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231269, StringDecryptor.decrypt("")), 2131231269, StringDecryptor.decrypt(""), LinearLayout.class);
        target.button1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230931, StringDecryptor.decrypt("")), 2131230931, StringDecryptor.decrypt(""), MaterialButton.class);
        target.button2 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230932, StringDecryptor.decrypt("")), 2131230932, StringDecryptor.decrypt(""), MaterialButton.class);
        target.webView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231833, StringDecryptor.decrypt("")), 2131231833, StringDecryptor.decrypt(""), KWebView.class);
        target.web = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231832, StringDecryptor.decrypt("")), 2131231832, StringDecryptor.decrypt(""), MaterialCardView.class);
        // Unlike the views above, this one is not stored on the target. It is kept only in
        // clickView, which is how unbind reaches it.
        view = ViewFinder.findRequiredView(source, 2131231571, StringDecryptor.decrypt(""));
        this.clickView = view;
        // The clicked view is handed on to target.onClick. target is declared final so that this
        // anonymous handler can capture it.
        view.setOnClickListener(new ClickHandler() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * The one view this binding puts a listener on. It is null after unbind.
     */
    public View clickView;

    @Override
    public void unbind() {
        // Removing the listener drops the handler that holds on to target. Because the field is
        // then nulled, a second call to unbind would throw a NullPointerException on clickView.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
