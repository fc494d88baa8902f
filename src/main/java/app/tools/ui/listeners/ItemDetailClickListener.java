/*
 * On click, picks the entry at the stored index from a fixed list of items. It passes that entry,
 * with the clicked view's context, to the dispatcher's utility-item handling.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.view.View;

public final class ItemDetailClickListener implements View.OnClickListener {
    /**
     * Position in the split list. It must be below the number of entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ItemDetailClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();


        String itemsString = StringDecryptor.decrypt("l9LbnuH0lM/ZnfjSm8bIn8f5X4DW44zmxYDU1I/j0USP78yI7/eB1siJ3f+M4cFCm+D9n+L5lf/MkMfeX4Hz94/yyY/F6YHB7kSA//iLwvaP9suIxuOM4cFCmvLmnvXUl9Dpnv/pX4Hz94/yyY78yI767I7h6EWL8vKM/tqL3fJGkNTClPPx");
        // The list is one decrypted string cut apart at a decrypted separator, so entry order in
        // that string decides which index maps to which item.
        String[] items = itemsString.split(StringDecryptor.decrypt("Xw=="));
        String item = items[index_];


        ToolDispatcher.handleUtilityItem(ctx, item);
    }
}
