/*
 * Fills the view fields of ToolPictureUrlActivity from a root view in the same way. Each field is
 * looked up by resource id as a required view and then cast to its type, with one key string
 * shared by both calls. The set of fields and their types must match what ToolPictureUrlActivity
 * declares, or the assignments will not compile.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ToolPictureUrlActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolPictureUrlActivity_ViewBinding(ToolPictureUrlActivity target, View root) {
        View view;
        String rootKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.root, rootKey);
        target.root = ViewFinder.castView(view, R.id.root, rootKey, ViewGroup.class);
        
        String toolbarKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.toolbar, toolbarKey);
        target.toolbar = ViewFinder.castView(view, R.id.toolbar, toolbarKey, Toolbar.class);
        
        String button1Key = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.button1, button1Key);
        target.button1 = ViewFinder.castView(view, R.id.button1, button1Key, MaterialButton.class);
        
        String button2Key = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.button2, button2Key);
        target.button2 = ViewFinder.castView(view, R.id.button2, button2Key, MaterialButton.class);
        
        String card1Key = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.card1, card1Key);
        target.card1 = ViewFinder.castView(view, R.id.card1, card1Key, MaterialCardView.class);
        
        String card3Key = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.card3, card3Key);
        target.card3 = ViewFinder.castView(view, R.id.card3, card3Key, MaterialCardView.class);
        
        String card0Key = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.card0, card0Key);
        // Id card0 is stored in the field named card, not card0, unlike card1 and card3.
        target.card = ViewFinder.castView(view, R.id.card0, card0Key, MaterialCardView.class);
        
        String instructionsKey = StringDecryptor.decrypt("");
        view = ViewFinder.findRequiredView(root, R.id.instructions, instructionsKey);
        // The instructions TextView is stored in the field lj.
        target.lj = ViewFinder.castView(view, R.id.instructions, instructionsKey, TextView.class);
        
        String textViewKey = StringDecryptor.decrypt("");
        // This lookup uses a numeric id instead of an R constant. The lookup and the cast both use
        // the same number, so they refer to the same view.
        view = ViewFinder.findRequiredView(root, 2131231692, textViewKey);
        target.textView = ViewFinder.castView(view, 2131231692, textViewKey, AutoCompleteTextView.class);
    }

    /**
     * As in the other binding, unbind leaves every assigned field in place.
     */
    @Override
    public void unbind() {}
}
