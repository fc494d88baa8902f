/*
 * Dialog click handler that starts ToolPlayerActivity for an entry in the video details list. It
 * builds an explicit intent with three extras: a value from the given map, a string made from an
 * extra of the activity's own starting intent joined with a value from the adapter row at the
 * stored position, and a false flag.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.HashMap;
import java.util.Objects;

import zzy.devicetool.ToolPlayerActivity;

public final class ShareIntentClickListener implements DialogInterface.OnClickListener {
    public final VideoDetailsResultCallback owner;
    public final HashMap map;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VideoDetailsResultCallback owner = this.owner;
        HashMap map = this.map;
        int i = this.position;
        Objects.requireNonNull(owner);
        Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decrypt(""), String.valueOf(map.get(StringDecryptor.decrypt(""))));
        String decrypt = StringDecryptor.decrypt("");
        String name = owner.adapter.activity.getIntent().getStringExtra(StringDecryptor.decrypt(""));
        String str = name + StringDecryptor.decrypt("");
        // The cast requires the row value to be a String, or it throws ClassCastException. A
        // missing starting-intent extra becomes the text "null" in the concatenation.
        str = str + (String) owner.adapter._data.get(i).get(StringDecryptor.decrypt(""));

        intent.putExtra(decrypt, str);
        intent.putExtra(StringDecryptor.decrypt(""), false);
        // setClass makes the intent explicit, so it is delivered to ToolPlayerActivity.
        intent.setClass(owner.adapter.activity, ToolPlayerActivity.class);
        owner.adapter.activity.startActivity(intent);
    }

    public ShareIntentClickListener(VideoDetailsResultCallback param, HashMap param1, int param2) {
        this.owner = param;
        this.map = param1;
        this.position = param2;
    }
}
