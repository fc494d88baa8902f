/*
 * On click, hands the clicked view's clipboard service, the activity's text view and a fixed
 * string to a UI helper. The Activity the helper returns hosts the resulting alert, which gets a
 * color resource as background and is shown.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import java.util.Objects;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPhoneAttributionActivity;

public final class PhoneAttributionCopyListener implements View.OnClickListener {

  /**
   * Assigned once; each click reads its text view and resources.
   */
  public final ToolPhoneAttributionActivity activity;

  public PhoneAttributionCopyListener(final ToolPhoneAttributionActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ToolPhoneAttributionActivity activity = this.activity;
    // Throws NullPointerException for a null activity before any lookup.
    Objects.requireNonNull(activity);
    ClipboardManager systemService = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
    String string = StringDecryptor.decrypt("");
    
    /**
     * String copy -> systemService
     */
    Alerter dialogBuilder =
        UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(activity.textView, string, systemService, view),
            2131821084,
            2131821123);
    dialogBuilder.setBackgroundColorInt(
              activity.getResources().getColor(2131034442)
        );
    // Displayed only after the background color is set.
    dialogBuilder.show();
  }
  
}
