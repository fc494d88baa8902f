/*
 * Binds ToolAvatar1Activity's root, toolbar and rv fields by finding each view in the given source
 * view by resource id and casting it to ViewGroup, Toolbar or RecyclerView, each with a
 * description string. ButterKnife.bind in the activity's onCreate reaches this class through its
 * _ViewBinding name.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ToolAvatar1Activity_ViewBinding implements Unbinder {
	@UiThread
	public ToolAvatar1Activity_ViewBinding(ToolAvatar1Activity target, View source) {
		String rootDescription = StringDecryptor.decrypt("");
		target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root, rootDescription), R.id.root, rootDescription, ViewGroup.class);
		String toolbarDescription = StringDecryptor.decrypt("");
		target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, toolbarDescription), R.id.toolbar, toolbarDescription, Toolbar.class);
		String rvDescription = StringDecryptor.decrypt("");
		target.rv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv, rvDescription), R.id.rv, rvDescription, RecyclerView.class);
	}

	/**
	 * Does nothing, so the activity's view fields stay set after unbinding.
	 */
	@Override
	public void unbind() {
	}
}
