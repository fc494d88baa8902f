/*
 * Checks the phone number field and sends a GET request for it. An empty field only puts an error
 * on the input layout. Otherwise the loading dialog is shown and an UploadTask is built with the
 * number appended to a base address. It then gets one header and a PhoneAttributionCallback and is
 * sent.
 */
package app.listeners;

import android.view.View;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import zzy.devicetool.R;
import zzy.devicetool.ToolPhoneAttributionActivity;

/**
 * Click listener of the query button of ToolPhoneAttributionActivity
 */
public final class PhoneAttributionClickListener implements View.OnClickListener {

    /**
     * Context object
     */
    public final ToolPhoneAttributionActivity activity;

    public PhoneAttributionClickListener(ToolPhoneAttributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (UiHelper.isTextEmpty(activity.textInputEditText)) {
            activity.textInputLayout.setError(activity.getString(R.string.phone_attribution_tip));
            activity.textInputLayout.setErrorEnabled(true);
        } else {
            AppUtils.showLoading(activity);
            // The number is taken as typed, with no trimming or format check before it joins the
            // address.
            UploadTask updater = UploadTask.create(activity, StringDecryptor.decrypt("") + activity.textInputEditText.getText().toString());
            updater.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // The callback is set before get() so it is in place when the request starts.
            updater.listener = new PhoneAttributionCallback(activity);
            updater.get();
        }
    }

}
