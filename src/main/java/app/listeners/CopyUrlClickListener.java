package app.listeners;

import app.ui.helper.util.UiHelper;
import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
import zzy.devicetool.ToolPictureUrlActivity;

public final class CopyUrlClickListener implements View.OnClickListener {
    public final ToolPictureUrlActivity activity;

    @Override
    public final void onClick(View view) {
        ToolPictureUrlActivity toolPictureUrlActivity = this.activity;
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        String text = StringDecryptor.decrypt("");

        OooOO0O_2 dialogBuilder = (OooOO0O_2) UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(toolPictureUrlActivity.textView, text, clipboardManager, view), 2131821084, 2131821123);
        dialogBuilder.OooO0O0(toolPictureUrlActivity.getResources().getColor(2131034442));
        dialogBuilder.OooO0o();

    }

    public CopyUrlClickListener(final ToolPictureUrlActivity activity) {
        this.activity = activity;
    }
}
