/*
 * Checks that the video input field is not empty and shows an error on its layout if it is.
 * Otherwise it shows a loading indicator, builds an UploadTask with the device's default WebView
 * user agent as a header, and starts it with get(), with VipVideoResultCallback as its listener.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.upload.UploadTask;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolVipVideoActivity;

public final class VipVideoStartListener implements View.OnClickListener {
  public final ToolVipVideoActivity activity;

  @Override
  public final void onClick(View v) {
    if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
      activity.textInputLayout.setError(activity.getString(2131821463));
      activity.textInputLayout.setErrorEnabled(true);
    } else {
      AppUtils.showLoading(activity);
      UploadTask task = UploadTask.create(activity, StringDecoder.decrypt(""));
      // Java evaluates the header name from UiHelper.addDecodedParam, which is also given the
      // task, before addHeader runs.
      task.addHeader(UiHelper.addDecodedParam("", task, StringDecoder.decrypt(""), ""),
          WebSettings.getDefaultUserAgent(activity));
      // The listener is assigned before get(), so the callback is in place when the task starts.
      task.listener = new VipVideoResultCallback(activity);
      task.get();
    }
  }

  public VipVideoStartListener(ToolVipVideoActivity activity) {
    this.activity = activity;
  }
}
