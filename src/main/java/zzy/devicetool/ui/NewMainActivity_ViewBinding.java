/*
 * Binds NewMainActivity.tabGroup by finding the required view with id tabGroup in source and
 * casting it to RadioGroup; unbind does nothing, so the field stays set.
 */
package zzy.devicetool.ui;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import zzy.devicetool.R;

public class NewMainActivity_ViewBinding implements Unbinder {
    @UiThread
    public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
        String str = StringDecryptor.decrypt("");
        target.tabGroup = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tabGroup, str), R.id.tabGroup, str, RadioGroup.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
