/*
 * Handles the copy button of the word split screen. It gets the ClipboardManager from the clicked
 * view's context and passes it, with the activity's text view and a string, to
 * UiHelper.getContextFromAutoComplete. It then shows an Alerter with the copy and ok strings,
 * tinted in the theme colour.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.tapadoo.alerter.Alerter;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.R;
import zzy.devicetool.ToolSplitWordActivity;

/**
 * Define callback method of copy button of WordSplitTool
 */
public final class CopyTextClickListener3 implements View.OnClickListener {

    /**
     * Context object
     */
    public final ToolSplitWordActivity activity;

    public CopyTextClickListener3(ToolSplitWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
        String content = StringDecryptor.decrypt("");
        // The returned context is cast to Activity, so the helper has to give back an Activity;
        // any other Context throws ClassCastException here.
        Alerter builder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(activity.textView, content, clipboard, v), R.string.copy_txt_go_on, R.string.ok);
        builder.setBackgroundColorInt(activity.getResources().getColor(R.color.md_theme_dark_onPrimaryContainer));
        builder.show();
    }
}
