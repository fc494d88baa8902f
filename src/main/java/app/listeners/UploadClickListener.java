package app.listeners;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import OooO.OooOOo0.OooO00o.o00O0O;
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
            Utils.AppUtils.showLoading(toolPictureUrlActivity);
            // Send the selected file; the result goes to the callback
            o00O0O task = o00O0O.OooO0o(toolPictureUrlActivity, StringDecryptor.decrypt(""));
            task.OooO0o0(OooO.OooO0O0.OooO00o.OooO00o.OooO00o.OooO("", task, StringDecryptor.decrypt(""), ""), new File(toolPictureUrlActivity.lj.getText().toString()));
            task.OooO_4 = new PictureUrlErrorCallback(toolPictureUrlActivity);
            task.OooO();
        }

    }

    public UploadClickListener(final ToolPictureUrlActivity activity) {
        this.activity = activity;
    }
}
