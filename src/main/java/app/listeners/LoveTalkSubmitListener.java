/*
 * Sends the text typed on the love-talk screen as a network request when clicked. Empty input sets
 * an error on the text layout and sends nothing. Otherwise, unless AppUtils reports requests as
 * blocked, it shows a loading indicator and builds an UploadTask with headers and form parameters.
 * One header is the WebView default user agent, and one parameter is the typed text.
 * LoveTalkListCallback, which receives the activity, handles the reply.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.ads2.AppUtils;

import app.upload.UploadTask;

import zzy.devicetool.ToolLoveTalkActivity;

public final class LoveTalkSubmitListener implements View.OnClickListener {
	public final ToolLoveTalkActivity activity;

	@Override public final void onClick(View view) {
		ToolLoveTalkActivity activity = this.activity;
                if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
                    activity.textInputLayout.setError(activity.getString(2131821456));
                    activity.textInputLayout.setErrorEnabled(true);
                } else {
                    // Any exception thrown while building or starting the request is caught and
                    // ignored, so the click ends with no error shown.
                    try {
                        // When requests are blocked, the click does nothing at all: no error is
                        // shown and no loading indicator appears.
                        if (!AppUtils.isRequestBlocked()) {
                            AppUtils.showLoading(activity);
                            UploadTask uploadTask = UploadTask.create(activity, StringDecoder.decrypt(""));
                            uploadTask.addHeader(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            uploadTask.addHeader(StringDecoder.decrypt(""), WebSettings.getDefaultUserAgent(activity));
                            uploadTask.addParam(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            // String.valueOf sends the field's current text as a plain string,
                            // taken at click time.
                            uploadTask.addParam(StringDecoder.decrypt(""), String.valueOf(activity.textInputEditText.getText()));
                            uploadTask.addParam(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            uploadTask.addParam(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            uploadTask.addParam(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            uploadTask.addParam(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
                            uploadTask.cancelled = true;
                            uploadTask.listener = new LoveTalkListCallback(activity);
                            uploadTask.get();
                        }
                    } catch (Exception e) {
                    }
                }
	}

	public LoveTalkSubmitListener(ToolLoveTalkActivity activity) {
		this.activity = activity;
	}
}
