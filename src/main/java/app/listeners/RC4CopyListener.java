/*
 * On click, gets a system service by a decoded name and passes it, with the result field, a
 * decoded label and the clicked view, to UiHelper. The Activity it returns shows an Alerter banner
 * built from fixed title and text resources and a resource background colour.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolRC4Activity;

public final class RC4CopyListener implements View.OnClickListener {
  public final ToolRC4Activity activity;

  @Override
  public final void onClick(View v) {
    ClipboardManager clipboardManager = (ClipboardManager) v.getContext()
        .getSystemService(StringDecoder.decrypt(""));
    String label = StringDecoder.decrypt("");
    Alerter builder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(activity.textView,
        label, clipboardManager, v), 2131821084, 2131821123);
    builder.setBackgroundColorInt(activity.getResources().getColor(2131034442));
    builder.show();
  }

  public RC4CopyListener(ToolRC4Activity activity) {
    this.activity = activity;
  }
}
