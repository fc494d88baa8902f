/*
 * Consumer for each saved File in the nine-grid picture tool. It appends the file to a list the
 * caller owns, asks AppUtils to add it to the gallery and sends a broadcast whose data is the
 * file's Uri.
 */
package app.listeners;

import static app.listeners.StringDecryptor.decrypt;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import app.ads2.AppUtils;
import zzy.devicetool.ToolPictureNineActivity;

public final class SavedFileConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ToolPictureNineActivity activity;
    /**
     * The caller passes in this list and keeps it; files are added in the order the stream emits
     * them.
     */
    public final ArrayList files;

    public SavedFileConsumer(final ToolPictureNineActivity activity,
                             final ArrayList files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void accept(final Object result) {
        final File file = (File) result;
        final Uri uri = Uri.fromFile(file);
        files.add(file);
        AppUtils.addToGallery(activity, file);
        // The Uri is the intent's data, so a receiver for this action learns which file changed.
        activity.sendBroadcast(new Intent(decrypt(""), uri));
    }
}
