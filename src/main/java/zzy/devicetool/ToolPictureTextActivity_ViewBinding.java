/*
 * Fills each view field of ToolPictureTextActivity from the given source view. For every field it
 * finds the view by resource id with a lookup that requires the view to exist, then casts it to
 * the field's declared type. It passes the same key string to the lookup and the cast.
 * ButterKnife.bind locates this class by the activity's name plus the _ViewBinding suffix, so the
 * field set here must match the activity's @BindView declarations.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ToolPictureTextActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolPictureTextActivity_ViewBinding(ToolPictureTextActivity target, View source) {
        View view;
        String rootKey = StringDecryptor.decrypt("");
        // The view held in the local variable is reused for each field. Each cast uses the id and
        // key of the lookup just before it, so the pairs must stay together when reordered.
        view = ViewFinder.findRequiredView(source, R.id.root, rootKey);
        target.root = ViewFinder.castView(view, R.id.root, rootKey, ViewGroup.class);
        
        String toolbarKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.toolbar, toolbarKey);
        target.toolbar = ViewFinder.castView(view, R.id.toolbar, toolbarKey, Toolbar.class);
        
        String colorPickerKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.color_picker_card, colorPickerKey);
        // Ids and field names differ here: color_picker_card goes into ys, whose click opens the
        // picker, and color_preview_card goes into ys1, which shows the chosen colour.
        target.ys = ViewFinder.castView(view, R.id.color_picker_card, colorPickerKey, MaterialCardView.class);
        
        String colorPreviewKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.color_preview_card, colorPreviewKey);
        target.ys1 = ViewFinder.castView(view, R.id.color_preview_card, colorPreviewKey, MaterialCardView.class);
        
        String imgKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.img, imgKey);
        target.img = ViewFinder.castView(view, R.id.img, imgKey, ImageView.class);
        
        String seekbarKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.seekbar1, seekbarKey);
        target.seekbar1 = ViewFinder.castView(view, R.id.seekbar1, seekbarKey, DiscreteSeekBar.class);
        
        String textFieldKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.text_field, textFieldKey);
        target.textInputLayout = ViewFinder.castView(view, R.id.text_field, textFieldKey, TextInputLayout.class);
        
        String textInputKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.text_input, textInputKey);
        // This field receives the TextWatcher, and its text is read by the convert click.
        target.textInputEditText = ViewFinder.castView(view, R.id.text_input, textInputKey, TextInputEditText.class);
        
        String button1Key = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.button1, button1Key);
        target.button1 = ViewFinder.castView(view, R.id.button1, button1Key, MaterialButton.class);
        
        String button2Key = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(source, R.id.button2, button2Key);
        target.button2 = ViewFinder.castView(view, R.id.button2, button2Key, MaterialButton.class);
    }

    /**
     * Unbind clears no fields, so the activity keeps its view references after it is called.
     */
    @Override
    public void unbind() {}
}
