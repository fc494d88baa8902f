/*
 * Fills the fields of a ToolPictureWaterActivity from a view tree: for each of twelve fields it
 * looks up a required view under the given view by a number, casts it to that field's widget type
 * and stores it straight into the activity. Each lookup and its cast use the same number and the
 * same text, so both calls always name the same view. The constructor is marked to run on the UI
 * thread, and the view passed in must already contain every one of these views.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ToolPictureWaterActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolPictureWaterActivity_ViewBinding(ToolPictureWaterActivity toolPictureWaterActivity, View view) {
        // The text fetched here goes to both findRequiredView and castView for root; each later
        // block fetches its own text the same way instead of reusing this one.
        String decrypt = StringDecryptor.decrypt("");
        // findRequiredView returns a plain View, and castView then narrows it to ViewGroup, so
        // root can hold whatever container type the layout uses.
        View rootView = ViewFinder.findRequiredView(view, 2131231524, decrypt);
        toolPictureWaterActivity.root = ViewFinder.castView(rootView, 2131231524, decrypt, ViewGroup.class);

        String decrypt2 = StringDecryptor.decrypt("");
        View toolbarView = ViewFinder.findRequiredView(view, 2131231735, decrypt2);
        toolPictureWaterActivity.toolbar = ViewFinder.castView(toolbarView, 2131231735, decrypt2, Toolbar.class);

        String decrypt3 = StringDecryptor.decrypt("");
        View xztpView = ViewFinder.findRequiredView(view, 2131231862, decrypt3);
        toolPictureWaterActivity.xztp = ViewFinder.castView(xztpView, 2131231862, decrypt3, MaterialButton.class);

        String decrypt4 = StringDecryptor.decrypt("");
        View ysView = ViewFinder.findRequiredView(view, 2131231866, decrypt4);
        toolPictureWaterActivity.ys = ViewFinder.castView(ysView, 2131231866, decrypt4, MaterialCardView.class);

        String decrypt5 = StringDecryptor.decrypt("");
        View ys1View = ViewFinder.findRequiredView(view, 2131231867, decrypt5);
        toolPictureWaterActivity.ys1 = ViewFinder.castView(ys1View, 2131231867, decrypt5, MaterialCardView.class);

        String decrypt6 = StringDecryptor.decrypt("");
        View imgView = ViewFinder.findRequiredView(view, 2131231187, decrypt6);
        toolPictureWaterActivity.img = ViewFinder.castView(imgView, 2131231187, decrypt6, ImageView.class);

        String decrypt7 = StringDecryptor.decrypt("");
        View toggleView = ViewFinder.findRequiredView(view, 2131231734, decrypt7);
        toolPictureWaterActivity.toggle = ViewFinder.castView(toggleView, 2131231734, decrypt7, MaterialButtonToggleGroup.class);

        String decrypt8 = StringDecryptor.decrypt("");
        View textInputLayoutView = ViewFinder.findRequiredView(view, 2131231683, decrypt8);
        // The input layout and its edit text are bound as two separate fields from two different
        // numbers, so the activity gets the inner TextInputEditText directly without going through
        // the layout.
        toolPictureWaterActivity.textInputLayout = ViewFinder.castView(textInputLayoutView, 2131231683, decrypt8, TextInputLayout.class);

        String decrypt9 = StringDecryptor.decrypt("");
        View textInputEditTextView = ViewFinder.findRequiredView(view, 2131231678, decrypt9);
        toolPictureWaterActivity.textInputEditText = ViewFinder.castView(textInputEditTextView, 2131231678, decrypt9, TextInputEditText.class);

        String decrypt10 = StringDecryptor.decrypt("");
        View seekbar1View = ViewFinder.findRequiredView(view, 2131231561, decrypt10);
        // The three seek bars use consecutive numbers, 2131231561 to 2131231563, and map in that
        // order onto seekbar1, seekbar2 and seekbar3; swapping two numbers would swap which slider
        // fills which field.
        toolPictureWaterActivity.seekbar1 = ViewFinder.castView(seekbar1View, 2131231561, decrypt10, DiscreteSeekBar.class);

        String decrypt11 = StringDecryptor.decrypt("");
        View seekbar2View = ViewFinder.findRequiredView(view, 2131231562, decrypt11);
        toolPictureWaterActivity.seekbar2 = ViewFinder.castView(seekbar2View, 2131231562, decrypt11, DiscreteSeekBar.class);

        String decrypt12 = StringDecryptor.decrypt("");
        View seekbar3View = ViewFinder.findRequiredView(view, 2131231563, decrypt12);
        toolPictureWaterActivity.seekbar3 = ViewFinder.castView(seekbar3View, 2131231563, decrypt12, DiscreteSeekBar.class);
    }

    @Override
    public void unbind() {
    }
}
