/*
 * Fills the fields of a ToolDateCalculatorActivity from a root view by numeric id, checking each
 * view's type. It binds the root, the toolbar, four cards and six text views.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

public class ToolDateCalculatorActivity_ViewBinding implements Unbinder {

    /**
     * The fields are set in an order different from the one they are declared in the activity.
     * Order has no effect here, because each lookup stands alone.
     */
    @UiThread
    public ToolDateCalculatorActivity_ViewBinding(ToolDateCalculatorActivity activity, View view) {
        activity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, StringDecryptor.decrypt("")), 2131231524, StringDecryptor.decrypt(""), ViewGroup.class);
        activity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, StringDecryptor.decrypt("")), 2131231735, StringDecryptor.decrypt(""), Toolbar.class);
        // The card ids are consecutive, from 2131230955 to 2131230958, and are set on cardView1 to
        // cardView4. The activity attaches click listeners to three of these cards.
        activity.cardView1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230955, StringDecryptor.decrypt("")), 2131230955, StringDecryptor.decrypt(""), MaterialCardView.class);
        activity.cardView2 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230956, StringDecryptor.decrypt("")), 2131230956, StringDecryptor.decrypt(""), MaterialCardView.class);
        // Ids 2131231708 and 2131231715 hold the start date and end date texts that date() parses.
        // 2131231716 is the day-count result view.
        activity.textView1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231708, StringDecryptor.decrypt("")), 2131231708, StringDecryptor.decrypt(""), TextView.class);
        activity.textView2 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231715, StringDecryptor.decrypt("")), 2131231715, StringDecryptor.decrypt(""), TextView.class);
        activity.textView3 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231716, StringDecryptor.decrypt("")), 2131231716, StringDecryptor.decrypt(""), TextView.class);
        activity.cardView3 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230957, StringDecryptor.decrypt("")), 2131230957, StringDecryptor.decrypt(""), MaterialCardView.class);
        activity.cardView4 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230958, StringDecryptor.decrypt("")), 2131230958, StringDecryptor.decrypt(""), MaterialCardView.class);
        activity.textView4 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231717, StringDecryptor.decrypt("")), 2131231717, StringDecryptor.decrypt(""), TextView.class);
        // The class argument is EditText to match the field's declared type, even though the field
        // is named textView5. The activity attaches its TextWatcher to this view.
        activity.textView5 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231718, StringDecryptor.decrypt("")), 2131231718, StringDecryptor.decrypt(""), EditText.class);
        activity.textView6 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231719, StringDecryptor.decrypt("")), 2131231719, StringDecryptor.decrypt(""), TextView.class);
    }

    /**
     * Does nothing; the activity keeps its bound fields after unbinding.
     */
    @Override
    public void unbind() {
    }
}
