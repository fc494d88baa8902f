/*
 * On click, takes the entry at the stored index from a decrypted, split list. It then starts
 * ToolBrowserToolsActivity with that entry attached as an intent extra under a decrypted key.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import zzy.devicetool.ToolBrowserToolsActivity;

public final class ToolBrowserOpenListener implements View.OnClickListener {
    /**
     * Position in the split list. An index at or past its length throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ToolBrowserOpenListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();


        String itemsString = StringDecryptor.decrypt("");
        String[] items = itemsString.split(StringDecryptor.decrypt(""));
        String item = items[index_];

        MediaPlayer player = ToolDispatcher.player;
        // The explicit intent targets the tool browser activity and is started from the clicked
        // view's context.
        Intent intent = new Intent(ctx, ToolBrowserToolsActivity.class);
        // The receiving activity must read the extra under this same key to get the selected
        // entry.
        intent.putExtra(StringDecryptor.decrypt(""), item);
        ctx.startActivity(intent);
    }
}
