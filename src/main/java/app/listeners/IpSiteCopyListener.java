/*
 * Copies through a UI helper on click. It gets the clipboard service from the clicked view's
 * context and passes it to the helper with the activity's text view and a fixed string. The
 * helper's result is cast to the Activity that hosts the returned alert, which is then tinted and
 * shown.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import java.util.Objects;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolIpSiteActivity;

public final class IpSiteCopyListener implements View.OnClickListener {
    
    /**
     * Set once at construction; every click reads its text view and resources.
     */
    public final ToolIpSiteActivity activity;
    
    public IpSiteCopyListener(final ToolIpSiteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        ToolIpSiteActivity ipSiteActivity = this.activity;
        // A null activity throws NullPointerException here, before the clipboard lookup or any UI
        // work.
        Objects.requireNonNull(ipSiteActivity);
        ClipboardManager systemService = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        String string = StringDecryptor.decrypt("");
        
        /**
         * String copy -> systemService
         */
        Alerter dialogBuilder =
                UiHelper.showDialog(
                        (Activity) UiHelper.getContextFromAutoComplete(ipSiteActivity.textView, string, systemService, view),
                        2131821084,
                        2131821123
                );
        dialogBuilder.setBackgroundColorInt(ipSiteActivity.getResources().getColor(2131034442));
        // Shown only after the background color is applied, so the alert first appears already
        // tinted.
        dialogBuilder.show();
    }
    
}
