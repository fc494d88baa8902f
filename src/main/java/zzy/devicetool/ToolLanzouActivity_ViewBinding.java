/*
 * Binds the views of the Lanzou tool screen into the public fields of a ToolLanzouActivity. For
 * each view id, the constructor gets a description string from StringDecryptor, looks up the
 * required view under the root with ViewFinder, and casts it to the type of the matching field.
 * These are the same eight ids that the activity declares with @BindView.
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

public class ToolLanzouActivity_ViewBinding implements Unbinder {
    /**
     * Must run on the UI thread, using the passed view as the root for every lookup. The fields
     * are filled in order, so if a lookup or cast throws partway through, the fields after it are
     * left unassigned.
     */
    @UiThread
    public ToolLanzouActivity_ViewBinding(ToolLanzouActivity toolLanzouActivity, View view) {
        String rootDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.root, rootDesc), R.id.root, rootDesc, ViewGroup.class);
        String toolbarDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.toolbar, toolbarDesc), R.id.toolbar, toolbarDesc, Toolbar.class);
        String textInputLayoutDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textInputLayout, textInputLayoutDesc), R.id.textInputLayout, textInputLayoutDesc, TextInputLayout.class);
        String textInputEditTextDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textInputEditText, textInputEditTextDesc), R.id.textInputEditText, textInputEditTextDesc, TextInputEditText.class);
        // fab has to be a MaterialButton or a subclass of it for this cast to match.
        String fabDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.fab = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.fab, fabDesc), R.id.fab, fabDesc, MaterialButton.class);
        String textViewDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.textView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.textView, textViewDesc), R.id.textView, textViewDesc, AutoCompleteTextView.class);
        String cardDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.card = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.card, cardDesc), R.id.card, cardDesc, MaterialCardView.class);
        // copy is a MaterialCardView like card and is assigned last. It is one of the two fields
        // that the activity uses only through this binding, without looking it up again.
        String copyDesc = StringDecryptor.decrypt("");
        toolLanzouActivity.copy = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.copy, copyDesc), R.id.copy, copyDesc, MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
