/*
 * On click, picks the entry at the stored index from a fixed list of items. It passes that entry,
 * with the clicked view's context, to the dispatcher's system-item handling.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.view.View;

public final class ItemOpenUrlClickListener implements View.OnClickListener {
    /**
     * Position in the split list. It must be below the number of entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ItemOpenUrlClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();


        String itemsString = StringDecryptor.decrypt("lvbqnfXQluDvn9jVlffMkMbMX47h6IHB3oDG9Yzry0SM1f6L9tCP58yG3MpFkfbdl9H5nvnylNzLnfDGX4/V0Yzo6o723YHB0USB2cGI8O2M9OyI4/SOzMtCOjiP58yG3MqM5NmJ4+6NxeSJzsZFnuDllfTTnebZltX7ndjwlvTZnvbLm8fL");
        // The list is one decrypted string cut apart at a decrypted separator, so entry order in
        // that string decides which index maps to which item.
        String[] items = itemsString.split(StringDecryptor.decrypt("Xw=="));
        String item = items[index_];


        ToolDispatcher.handleSystemItem(ctx, item);
    }
}
