/*
 * Fills the public view fields of a ToolKSongActivity from a root view. It works the same way as
 * the other screens' binders: it fetches a description string from StringDecryptor for each id,
 * finds the required view with ViewFinder, and casts it to the field's type. After the constructor
 * returns, all eight fields refer to views inside the given root.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolKSongActivity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread, and all lookups use the passed view as their root. Assignments happen
     * one after another, so if an id is missing or a cast fails and throws, the fields after it
     * are left as they were.
     */
    @UiThread
    public ToolKSongActivity_ViewBinding(ToolKSongActivity toolKSongActivity, View view) {
        String rootDesc = StringDecryptor.decrypt("");
        toolKSongActivity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.root, rootDesc), R.id.root, rootDesc, ViewGroup.class);
        String toolbarDesc = StringDecryptor.decrypt("");
        toolKSongActivity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.toolbar, toolbarDesc), R.id.toolbar, toolbarDesc, Toolbar.class);
        String textInputLayoutDesc = StringDecryptor.decrypt("");
        toolKSongActivity.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textInputLayout, textInputLayoutDesc), R.id.textInputLayout, textInputLayoutDesc, TextInputLayout.class);
        String textInputEditTextDesc = StringDecryptor.decrypt("");
        toolKSongActivity.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textInputEditText, textInputEditTextDesc), R.id.textInputEditText, textInputEditTextDesc, TextInputEditText.class);
        // fab is cast to MaterialButton, so the element with id fab must be a MaterialButton or a
        // subclass of it.
        String fabDesc = StringDecryptor.decrypt("");
        toolKSongActivity.fab = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.fab, fabDesc), R.id.fab, fabDesc, MaterialButton.class);
        String textViewDesc = StringDecryptor.decrypt("");
        toolKSongActivity.textView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textView, textViewDesc), R.id.textView, textViewDesc, AutoCompleteTextView.class);
        String cardDesc = StringDecryptor.decrypt("");
        toolKSongActivity.card = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.card, cardDesc), R.id.card, cardDesc, MaterialCardView.class);
        // copy is cast to MaterialCardView, the same type as card. Because it is assigned last, it
        // is set only if all seven earlier lookups succeed.
        String copyDesc = StringDecryptor.decrypt("");
        toolKSongActivity.copy = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.copy, copyDesc), R.id.copy, copyDesc, MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
