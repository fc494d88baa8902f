/*
 * Binds ToolDebugActivity's root, toolbar, text and fab fields by id from the view tree passed as
 * target. Each found view is cast to the type of its field. The text lookup uses the constant
 * R.id.text, the same one the activity's annotation uses, while the others use numeric ids. No
 * listener is set, so unbind has nothing to detach.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class ToolDebugActivity_ViewBinding implements Unbinder {

    @UiThread
    public ToolDebugActivity_ViewBinding(ToolDebugActivity source, View target) {
        source.root = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231524, StringDecryptor.decrypt("")), 2131231524, StringDecryptor.decrypt(""), ViewGroup.class);
        source.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231735, StringDecryptor.decrypt("")), 2131231735, StringDecryptor.decrypt(""), Toolbar.class);
        // The id constant is passed to both the lookup and the cast, just as the numeric ids are
        // on the neighbouring lines.
        source.text = ViewFinder.castView(ViewFinder.findRequiredView(target, R.id.text, StringDecryptor.decrypt("")), R.id.text, StringDecryptor.decrypt(""), TextView.class);
        source.fab = ViewFinder.castView(ViewFinder.findRequiredView(target, 2131231094, StringDecryptor.decrypt("")), 2131231094, StringDecryptor.decrypt(""), MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
