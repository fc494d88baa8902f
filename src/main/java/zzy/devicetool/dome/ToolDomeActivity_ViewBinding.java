/*
 * Fills the activity's root and toolbar fields by finding each view by resource id inside the
 * given view and casting it to the field's type; unbind clears nothing, so the fields keep their
 * views.
 */
package zzy.devicetool.dome;

import binding.util.ViewFinder;

import tools.common.StringCipher;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class ToolDomeActivity_ViewBinding implements Unbinder {
	@UiThread
	public ToolDomeActivity_ViewBinding(ToolDomeActivity paramToolDomeActivity, View paramView) {
		String str = StringCipher.decrypt("");
		paramToolDomeActivity.root = ViewFinder.castView(ViewFinder.findView(paramView, 2131231524, str), 2131231524, str, ViewGroup.class);
		str = StringCipher.decrypt("");
		paramToolDomeActivity.toolbar = ViewFinder.castView(ViewFinder.findView(paramView, 2131231735, str), 2131231735, str, Toolbar.class);
	}

	@Override
	public void unbind() {
	}
}
