package app.listeners;

import app.ui.helper.util.UiHelper;
import app.upload.UploadTask;
import app.ads2.AppUtils;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import zzy.devicetool.ToolPictureUrlActivity;

public final class UploadClickListener implements View.OnClickListener {
    public final ToolPictureUrlActivity activity;

    @Override
    public final void onClick(View view) {
        ToolPictureUrlActivity toolPictureUrlActivity = this.activity;

        if (TextUtils.isEmpty(toolPictureUrlActivity.lj.getText().toString())) {
            OooOO0O_2 dialogBuilder = OooOO0O_2.OooO00o(toolPictureUrlActivity);
            dialogBuilder.OooO0o0(2131821295);
            dialogBuilder.OooO0OO(2131821440);
            dialogBuilder.OooO0O0(toolPictureUrlActivity.getResources().getColor(2131034295));
            dialogBuilder.OooO0o();

        } else {
            AppUtils.showLoading(toolPictureUrlActivity);
            // Send the selected file; the result goes to the callback
            UploadTask task = UploadTask.create(toolPictureUrlActivity, StringDecryptor.decrypt(""));
            task.addParam(UiHelper.addDecodedParam("", task, StringDecryptor.decrypt(""), ""), new File(toolPictureUrlActivity.lj.getText().toString()));
            task.listener = new PictureUrlErrorCallback(toolPictureUrlActivity);
            task.post();
        }

    }

    public UploadClickListener(final ToolPictureUrlActivity activity) {
        this.activity = activity;
    }
}
