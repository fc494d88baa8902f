/*
 * On click, picks the entry at the stored index from a fixed list of items. It hands that entry,
 * with the clicked view's context, to the dispatcher's dialog-item handling.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.view.View;

public final class ItemFeedbackClickListener implements View.OnClickListener {
    /**
     * Position in the split list. It must be below the number of entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ItemFeedbackClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();


        String itemsString = StringDecryptor.decrypt("msPxn9PJmu/knfnBX4Hz6IH5/I/jzo/u8o7J90aL3NSB8MOI0+dFnuXBluLBnfDGX47m6Izh5Y7g84/yyY3K+Y7Uy0SMyeaLyv2M5eaJ8dGP2+mIxuNFnvbLlPTikMfQlszunNbPlenGVI/P/4H02oHJ9YHL6YzN8o/TwEWJwNOOw/aL3v+NxfqL18+MyOaGw+uB8us=");
        // The list is one decrypted string cut apart at a decrypted separator, so entry order in
        // that string decides which index maps to which item.
        String[] items = itemsString.split(StringDecryptor.decrypt("Xw=="));
        String item = items[index_];


        ToolDispatcher.handleDialogItem(ctx, item);
    }
}
