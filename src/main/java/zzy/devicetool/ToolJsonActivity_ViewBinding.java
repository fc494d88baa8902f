/*
 * Binds the views of the JSON tool screen into the public fields of a ToolJsonActivity instance,
 * one field per view id. The constructor does all the work. For each id it gets a description
 * string from StringDecryptor and asks ViewFinder for the required view under the given root. It
 * then casts that view to the field's declared type and assigns it to the activity.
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

public class ToolJsonActivity_ViewBinding implements Unbinder {
    /**
     * Must run on the UI thread. The view argument is the root searched for every id, so all eight
     * ids have to exist beneath it. Fields are set in order, so if any lookup or cast throws, the
     * fields after it stay unassigned.
     */
    @UiThread
    public ToolJsonActivity_ViewBinding(ToolJsonActivity toolJsonActivity, View view) {
        // Each id gets its own description string, and that same string is passed to both the find
        // step and the cast step for that id.
        String rootDesc = StringDecryptor.decrypt("");
        toolJsonActivity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.root, rootDesc), R.id.root, rootDesc, ViewGroup.class);
        String toolbarDesc = StringDecryptor.decrypt("");
        toolJsonActivity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.toolbar, toolbarDesc), R.id.toolbar, toolbarDesc, Toolbar.class);
        String textInputLayoutDesc = StringDecryptor.decrypt("");
        toolJsonActivity.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textInputLayout, textInputLayoutDesc), R.id.textInputLayout, textInputLayoutDesc, TextInputLayout.class);
        String textInputEditTextDesc = StringDecryptor.decrypt("");
        toolJsonActivity.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textInputEditText, textInputEditTextDesc), R.id.textInputEditText, textInputEditTextDesc, TextInputEditText.class);
        String button1Desc = StringDecryptor.decrypt("");
        // button1 and button2 are both cast to MaterialButton, so each of those layout elements
        // must be a MaterialButton or a subclass of it.
        toolJsonActivity.button1 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.button1, button1Desc), R.id.button1, button1Desc, MaterialButton.class);
        String button2Desc = StringDecryptor.decrypt("");
        toolJsonActivity.button2 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.button2, button2Desc), R.id.button2, button2Desc, MaterialButton.class);
        String textViewDesc = StringDecryptor.decrypt("");
        // textView is cast to AutoCompleteTextView rather than a plain TextView, so the layout's
        // textView element must be that class or a subclass for the cast to succeed.
        toolJsonActivity.textView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textView, textViewDesc), R.id.textView, textViewDesc, AutoCompleteTextView.class);
        String cardDesc = StringDecryptor.decrypt("");
        toolJsonActivity.card = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.card, cardDesc), R.id.card, cardDesc, MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
