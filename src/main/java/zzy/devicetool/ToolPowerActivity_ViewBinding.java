/*
 * Fills the root, toolbar and rv fields of a ToolPowerActivity by looking up each required view
 * under the given view by a number and casting it to that field's type. The root and toolbar
 * numbers are the same ones ToolPictureWaterActivity_ViewBinding uses for its root and toolbar
 * fields.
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

public class ToolPowerActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolPowerActivity_ViewBinding(ToolPowerActivity toolPowerActivity, View view) {
        // Each lookup and its cast share this number and this text, so both calls name the same
        // view.
        String decrypt = StringDecryptor.decrypt("");
        View rootView = ViewFinder.findRequiredView(view, 2131231524, decrypt);
        toolPowerActivity.root = ViewFinder.castView(rootView, 2131231524, decrypt, ViewGroup.class);

        String decrypt2 = StringDecryptor.decrypt("");
        View toolbarView = ViewFinder.findRequiredView(view, 2131231735, decrypt2);
        toolPowerActivity.toolbar = ViewFinder.castView(toolbarView, 2131231735, decrypt2, Toolbar.class);

        String decrypt3 = StringDecryptor.decrypt("");
        View rvView = ViewFinder.findRequiredView(view, 2131231531, decrypt3);
        toolPowerActivity.rv = ViewFinder.castView(rvView, 2131231531, decrypt3, RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
