/*
 * Dialog button handler that opens the in-app browser screen. It passes one value from the result
 * map as a string extra and starts the activity from the callback adapter's context.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.HashMap;
import java.util.Objects;

import zzy.devicetool.ToolBrowserActivity;

public final class OpenBrowserClickListener implements DialogInterface.OnClickListener {
    public final VideoDetailsResultCallback holder;
    public final HashMap params;

    public OpenBrowserClickListener(VideoDetailsResultCallback holder, HashMap params) {
        this.holder = holder;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog1, int which) {
        VideoDetailsResultCallback h = holder;
        HashMap p = params;
        Objects.requireNonNull(h);
        Intent video = new Intent();
        // String.valueOf sends a missing key as the text null, not as a null extra.
        video.putExtra(StringDecryptor.decrypt(""), String.valueOf(p.get(StringDecryptor.decrypt(""))));
        // setClass names an explicit target, so no intent resolution takes place.
        video.setClass(h.adapter.activity, ToolBrowserActivity.class);
        h.adapter.activity.startActivity(video);
    }
}
