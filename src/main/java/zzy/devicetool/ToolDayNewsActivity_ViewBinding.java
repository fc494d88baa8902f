/*
 * Fills the fields of a ToolDayNewsActivity from a root view. It finds six views by numeric id and
 * the title view by androidx.media's R.id.title, and checks each view's type.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.Unbinder;

public class ToolDayNewsActivity_ViewBinding implements Unbinder {

    @UiThread
    public ToolDayNewsActivity_ViewBinding(ToolDayNewsActivity activity, View view) {
        // Each lookup passes its id twice, to find the view and to check its type, along with a
        // decoded text. The class argument matches the field's declared type.
        activity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, StringDecryptor.decrypt("")), 2131231524, StringDecryptor.decrypt(""), ViewGroup.class);
        activity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, StringDecryptor.decrypt("")), 2131231735, StringDecryptor.decrypt(""), Toolbar.class);
        activity.img = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231187, StringDecryptor.decrypt("")), 2131231187, StringDecryptor.decrypt(""), ImageView.class);
        activity.date = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231027, StringDecryptor.decrypt("")), 2131231027, StringDecryptor.decrypt(""), TextView.class);
        activity.weiyu = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231835, StringDecryptor.decrypt("")), 2131231835, StringDecryptor.decrypt(""), TextView.class);
        activity.news = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231415, StringDecryptor.decrypt("")), 2131231415, StringDecryptor.decrypt(""), TextView.class);
        // The title is bound last, using the same androidx.media id that the activity's annotation
        // uses.
        activity.title = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.title, StringDecryptor.decrypt("")), R.id.title, StringDecryptor.decrypt(""), TextView.class);
    }

    /**
     * Does nothing, so the fields stay set on the activity after unbinding.
     */
    @Override
    public void unbind() {
    }
}
