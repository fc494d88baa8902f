/*
 * On click, picks the entry at the stored index from a fixed list of items. It passes that entry,
 * with the clicked view's context, to the dispatcher's text-item handling.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.view.View;

public final class ItemRateClickListener implements View.OnClickListener {
    /**
     * Position in the split list. It must be below the number of entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public ItemRateClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();

        String itemsString = StringDecryptor.decrypt("luDSndPIltjTVI/i9I3k74D8+0SPyN2LytuNw8NCmu/mkM78lvHBVC4BHA8FHY7RyIDG6UWJ7MWOxfiL7uiO7PaI+/hFn8fulfD6n/3VlfXWVCUrN47g84/yyY3E74zX5kSP79+H5NyMyeaLyv1FnefolufbnNHklPLtnNLklszAVI/v+I/hyYHB7o711w==");
        // The list is one decrypted string cut apart at a decrypted separator, so entry order in
        // that string decides which index maps to which item.
        String[] items = itemsString.split(StringDecryptor.decrypt("Xw=="));
        String item = items[index_];

        ToolDispatcher.handleTextItem(ctx, item);
    }
}
