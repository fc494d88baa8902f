/*
 * Sends a music request for the text typed on the music screen. Empty input sets an error on the
 * text layout and returns. Otherwise, unless AppUtils reports requests as blocked, it shows a
 * loading indicator and sends an UploadTask whose address puts the typed text between two decoded
 * fragments. MusicResponseCallback handles the reply.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import app.ads2.AppUtils;

import app.upload.UploadTask;

import zzy.devicetool.ToolMusicActivity;

public final class MusicPlayClickListener implements View.OnClickListener {
	public final ToolMusicActivity activity;

	@Override
    public final void onClick(View view) {
        ToolMusicActivity activity = this.activity;
        if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(2131821472));
            activity.textInputLayout.setErrorEnabled(true);
            return;
        }
        if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(activity);
            // The typed text is joined into the address as it stands, with nothing encoded at this
            // point.
            UploadTask uploadTask = UploadTask.create(activity, StringDecoder.decrypt("") + activity.textInputEditText.getText() + StringDecoder.decrypt(""));
            uploadTask.addHeader(StringDecoder.decrypt(""), StringDecoder.decrypt(""));
            uploadTask.listener = new MusicResponseCallback(activity);
            uploadTask.get();
        }
    }

	public MusicPlayClickListener(ToolMusicActivity activity) {
		this.activity = activity;
	}
}
