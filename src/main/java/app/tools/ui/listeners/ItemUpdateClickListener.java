/*
 * On click, picks the entry at the stored index from a fixed list of items and hands it, with the
 * clicked view's context, to the dispatcher's image-item handling. The list is built fresh on
 * every click, so nothing is cached between clicks.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.view.View;

public final class ItemUpdateClickListener implements View.OnClickListener {
    /**
     * Position in the split list. It must be below the number of entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ItemUpdateClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();

        String itemsString = StringDecryptor.decrypt("l9Lln9LalMjon/3xleD5VIz1zY/g/4/ex43kyEWL6NaO8e6L/P6B8dtCl9H0ncfFlcjVneHplvPXVI7U3IDgyoz1zY3hzo3T70SA4vmG5OeM49eL+96NxfVClvPXn+Dplf7uncT5luT/VIz1zY/g/4zt/I/d2Izi5USM49eJ+u+M9uKJz8FFnfLQlOHukNTCmtP4n/DTX47G447gyI/7+4z1zY/g/4767I7h6EUiHB85FwUXlvPXn+DplPz2nuH+X43yxo7n9IDU1I7a047m94z1zUSM2+iJydCM3M6L9sA=");
        // The list is one decrypted string cut apart at a decrypted separator, so entry order in
        // that string decides which index maps to which item.
        String[] items = itemsString.split(StringDecryptor.decrypt("Xw=="));
        String item = items[index_];

        ToolDispatcher.handleImageItem(ctx, item);
    }
}
