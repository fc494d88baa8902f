/*
 * Handles the copy button by passing the clicked view's clipboard service, the activity's text
 * view and a fixed string to a UI helper. The Activity it returns hosts the alert, which is given
 * a color resource as background and shown.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import java.util.Objects;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolLanzouActivity;

public final class LanzouCopyListener implements View.OnClickListener {
    
    /**
     * Fixed at construction; supplies the text view and the resources for the alert color.
     */
    public final ToolLanzouActivity activity;
    
    public LanzouCopyListener(final ToolLanzouActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ToolLanzouActivity activity = this.activity;
        // Fails with NullPointerException for a null activity before the service lookup.
        Objects.requireNonNull(activity);
        ClipboardManager systemService =
                (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        String string = StringDecryptor.decrypt("");
        
        /**
         * String copy -> systemService
         */
        Alerter dialogBuilder =
                UiHelper.showDialog(
                        (Activity) UiHelper.getContextFromAutoComplete(activity.textView, string, systemService, view),
                        2131821084,
                        2131821123
                );
        dialogBuilder.setBackgroundColorInt(activity.getResources().getColor(2131034442));
        // Called last, after the background is set, so the alert is displayed with that color.
        dialogBuilder.show();
    }
    
}
