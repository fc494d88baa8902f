/*
 * Asks the system media scanner to index files, buffering one request made before the connection
 * is ready. The constructor starts the connection, and onMediaScannerConnected later sends and
 * clears whatever scanFile stored in the meantime.
 */
package app.ads.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection connection;
    public String pendingMimeType;
    public String pendingPath;

    public MediaScanner(Context context) {
        MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(context, this);
        this.connection = mediaScannerConnection;
        mediaScannerConnection.connect();
    }

    /**
     * Before connecting, only the latest path and MIME type are kept, so a second early call
     * replaces the first.
     */
    public void scanFile(String str, String str2) {
        if (this.connection.isConnected()) {
            this.connection.scanFile(str, str2);
        } else {
            this.pendingPath = str;
            this.pendingMimeType = str2;
        }
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public void onMediaScannerConnected() {
        String str = this.pendingPath;
        if (str != null) {
            this.connection.scanFile(str, this.pendingMimeType);
        }
        this.pendingPath = null;
        this.pendingMimeType = null;
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public void onScanCompleted(String str, Uri uri) {
    }
}
