/*
 * On click, picks the entry at the stored index from a fixed list of items. It passes that entry,
 * with the clicked view's context, to the dispatcher's main-item handling.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.dialog.ToolDispatcher;

import android.content.Context;
import android.view.View;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Position in the split list. It must be below the number of entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public SettingsItemClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index_ = this.index;
        Context ctx = view.getContext();


        String itemsString = StringDecryptor.decrypt("lePvncT5X4740Y/43I/9zY7O8kQrGRoLRVyM8smG1MuM1+9CIStdnePOm8/KncboX478yIzD5IDU1I3W+YzR84/O9ESO8dCI3eKP7u6I78SO7PaI+/hFkNbZl9XJkOLflf7un/3xleD5VDw6NUVRkNTClMjo");
        // The list is one decrypted string cut apart at a decrypted separator, so entry order
        // decides the index-to-item mapping.
        String[] items = itemsString.split(StringDecryptor.decrypt("Xw=="));
        String item = items[index_];


        ToolDispatcher.handleMainItem(ctx, item);
    }
}
