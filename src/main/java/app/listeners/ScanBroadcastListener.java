/*
 * Media-scan completion handler that broadcasts an intent carrying the scanned Uri, using the
 * activity held by the GifSaveTask it was created with. It shows no message and dismisses no
 * dialog.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanBroadcastListener implements MediaScannerConnection.OnScanCompletedListener {
    public final GifSaveTask task;

    public ScanBroadcastListener(GifSaveTask gifMakerActivity) {
        this.task = gifMakerActivity;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        // The broadcast goes through task.activity, so that field must still be set when the scan
        // completes.
        this.task.activity.sendBroadcast(intent);
    }
}
