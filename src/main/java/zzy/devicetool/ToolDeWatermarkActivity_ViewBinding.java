/*
 * Binds views of the ToolDeWatermarkActivity layout into that activity's public fields by resource
 * id. Here the parameter named source is the activity that receives the views, and target is the
 * view tree that is searched, the other way round from ToolDeWatermark1Activity_ViewBinding. Every
 * found view is cast to the type of the field it fills. The ids are the same ones given in the
 * activity's @BindView annotations.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolDeWatermarkActivity_ViewBinding implements Unbinder {

    @UiThread
    public ToolDeWatermarkActivity_ViewBinding(ToolDeWatermarkActivity source, View target) {
        // Each line looks up a required view by id in target and casts it. The id and description
        // appear twice because findRequiredView and castView each take them separately.
        source.root = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231524, StringDecryptor.decrypt("")), 2131231524, StringDecryptor.decrypt(""), ViewGroup.class);
        source.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231735, StringDecryptor.decrypt("")), 2131231735, StringDecryptor.decrypt(""), Toolbar.class);
        source.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231683, StringDecryptor.decrypt("")), 2131231683, StringDecryptor.decrypt(""), TextInputLayout.class);
        source.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231678, StringDecryptor.decrypt("")), 2131231678, StringDecryptor.decrypt(""), TextInputEditText.class);
        source.fab = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231094, StringDecryptor.decrypt("")), 2131231094, StringDecryptor.decrypt(""), MaterialButton.class);
        source.linear1 = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231269, StringDecryptor.decrypt("")), 2131231269, StringDecryptor.decrypt(""), LinearLayout.class);
        // linear2, button3 and button4 are bound here but not in
        // ToolDeWatermark1Activity_ViewBinding, which binds an ad container, an AdView and a
        // KWebView instead.
        source.linear2 = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231274, StringDecryptor.decrypt("")), 2131231274, StringDecryptor.decrypt(""), LinearLayout.class);
        source.button1 = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131230931, StringDecryptor.decrypt("")), 2131230931, StringDecryptor.decrypt(""), MaterialButton.class);
        source.button2 = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131230932, StringDecryptor.decrypt("")), 2131230932, StringDecryptor.decrypt(""), MaterialButton.class);
        source.button3 = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131230933, StringDecryptor.decrypt("")), 2131230933, StringDecryptor.decrypt(""), MaterialButton.class);
        source.button4 = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131230934, StringDecryptor.decrypt("")), 2131230934, StringDecryptor.decrypt(""), MaterialButton.class);
        // web is the card that ToolDeWatermarkActivity.initData places its AgentWeb into, so this
        // binding has to be in place before initData runs.
        source.web = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231832, StringDecryptor.decrypt("")), 2131231832, StringDecryptor.decrypt(""), MaterialCardView.class);
    }

    /**
     * No listener is attached in this binding, so there is nothing here for unbind to detach.
     */
    @Override
    public void unbind() {
    }
}
