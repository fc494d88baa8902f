/*
 * Uploads the file whose path is typed in the picture URL activity's lj field. An empty field
 * shows a warning banner instead. Otherwise a loading indicator appears and an UploadTask posts
 * the file, sending its result to a PictureUrlErrorCallback.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPictureUrlActivity;

public final class UploadClickListener implements View.OnClickListener {
    public final ToolPictureUrlActivity activity;

    @Override
    public final void onClick(View view) {
        ToolPictureUrlActivity toolPictureUrlActivity = this.activity;

        // Only an empty string is caught here: a field containing just spaces counts as a path and
        // goes on to the upload.
        if (TextUtils.isEmpty(toolPictureUrlActivity.lj.getText().toString())) {
            Alerter dialogBuilder = Alerter.create(toolPictureUrlActivity);
            dialogBuilder.setTitle(2131821295);
            dialogBuilder.setText(2131821440);
            dialogBuilder.setBackgroundColorInt(toolPictureUrlActivity.getResources().getColor(2131034295));
            dialogBuilder.show();

        } else {
            AppUtils.showLoading(toolPictureUrlActivity);
            // Send the selected file; the result goes to the callback
            UploadTask task = UploadTask.create(toolPictureUrlActivity, StringDecryptor.decrypt(""));
            // The parameter name is produced by UiHelper.addDecodedParam, which also receives the
            // task, and the File is built from the field's text read again.
            task.addParam(UiHelper.addDecodedParam("", task, StringDecryptor.decrypt(""), ""), new File(toolPictureUrlActivity.lj.getText().toString()));
            // The callback is set before post() so the response has somewhere to go.
            task.listener = new PictureUrlErrorCallback(toolPictureUrlActivity);
            task.post();
        }

    }

    public UploadClickListener(final ToolPictureUrlActivity activity) {
        this.activity = activity;
    }
}
