/*
 * Fills ToolBrowserToolsActivity's root and toolbar fields by looking each view up by id in the
 * given source view. Each lookup is cast to the field's type, WebView or Toolbar, and is passed a
 * description string. unbind does nothing, so both fields stay set after it is called.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class ToolBrowserToolsActivity_ViewBinding implements Unbinder {
	@UiThread
	public ToolBrowserToolsActivity_ViewBinding(ToolBrowserToolsActivity target, View source) {
		String rootDescription = StringDecryptor.decrypt("");
		target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root, rootDescription), R.id.root, rootDescription, WebView.class);
		String toolbarDescription = StringDecryptor.decrypt("");
		target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, toolbarDescription), R.id.toolbar, toolbarDescription, Toolbar.class);
	}

	@Override
	public void unbind() {
	}
}
