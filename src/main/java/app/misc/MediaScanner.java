/*
 * Connects to the system media scanner on construction and scans files on request. A request made
 * before the connection is up is parked, then sent from onMediaScannerConnected.
 */
package app.misc;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    /**
     * Only one pending request is held; a second call before connecting overwrites the first.
     */
    public String pendingPath, pendingMimeType;

    public MediaScanner(Context context) {
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    public void scanFile(String path, String mimeType) {
        if (connection.isConnected()) {
            connection.scanFile(path, mimeType);
        } else {
            pendingPath = path;
            pendingMimeType = mimeType;
        }
    }

    @Override
    public void onMediaScannerConnected() {
        if (pendingPath != null) {
            connection.scanFile(pendingPath, pendingMimeType);
        }
        // Cleared after sending so a later reconnect does not rescan the same file.
        pendingPath = null;
        pendingMimeType = null;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
