/*
 * On click, selects the entry at the stored index from a decrypted, split list. It passes that
 * entry, with the view's context, to the dispatcher's media-item handling.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.view.View;

public final class ItemRemoveClickListener implements View.OnClickListener {
    /**
     * Position in the split list. An index at or past its length throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ItemRemoveClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();


        String itemsString = StringDecryptor.decrypt("");
        // Both the list text and the separator come from the decryptor.
        String[] items = itemsString.split(StringDecryptor.decrypt(""));
        String item = items[index_];


        ToolDispatcher.handleMediaItem(ctx, item);
    }
}
