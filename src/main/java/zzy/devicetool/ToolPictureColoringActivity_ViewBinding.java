/*
 * Fills the eight public view fields of ToolPictureColoringActivity from a source view. For each
 * field it looks the view up by numeric id with ViewFinder.findRequiredView, passes it to
 * ViewFinder.castView with the same id and the field's class, and assigns the result to the
 * target. Each lookup gets a string from StringDecryptor, which is passed to both calls. unbind
 * does nothing, so the target keeps its view references afterwards.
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

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ToolPictureColoringActivity_ViewBinding implements Unbinder {
	
	/**
	 * Each assignment is independent; the id passed to findRequiredView and castView must be
	 * identical, and the class argument must match the field's declared type.
	 */
	@UiThread
	public ToolPictureColoringActivity_ViewBinding(ToolPictureColoringActivity target, View source) {
		String decrypt = StringDecryptor.decrypt("");
		// The root view group is the one the activity later passes to the auto-transition helper
		// before showing its card.
		target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, decrypt), 2131231524, decrypt, ViewGroup.class);
		String decrypt1 = StringDecryptor.decrypt("");
		target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, decrypt1), 2131231735, decrypt1, Toolbar.class);
		String decrypt2 = StringDecryptor.decrypt("");
		target.button1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230931, decrypt2), 2131230931, decrypt2, MaterialButton.class);
		String decrypt3 = StringDecryptor.decrypt("");
		target.button2 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230932, decrypt3), 2131230932, decrypt3, MaterialButton.class);
		String decrypt4 = StringDecryptor.decrypt("");
		target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230944, decrypt4), 2131230944, decrypt4, MaterialCardView.class);
		String decrypt5 = StringDecryptor.decrypt("");
		target.card1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230945, decrypt5), 2131230945, decrypt5, MaterialCardView.class);
		String decrypt6 = StringDecryptor.decrypt("");
		target.lj = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231290, decrypt6), 2131231290, decrypt6, TextView.class);
		String decrypt7 = StringDecryptor.decrypt("");
		target.imageview1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231185, decrypt7), 2131231185, decrypt7, ImageView.class);
	}
	
	@Override
	public void unbind() {}
	
}
