/*
 * Click handler on the debug screen that starts an activity from an intent whose action and data
 * URI both come from decoded strings; the URI joins three decoded parts in order.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zzy.devicetool.ToolDebugActivity;

public final class OpenUrlListener implements View.OnClickListener {
    public final ToolDebugActivity activity;
    public OpenUrlListener(ToolDebugActivity act) { activity = act; }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("").concat(StringDecoder.decode("").concat(StringDecoder.decode(""))))));
    }
}
