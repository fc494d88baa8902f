/*
 * Holds one media-scan request until the MediaScannerConnection opened in the constructor is
 * ready, then scans it once the connection opens.
 */
package app.ads2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScannerHelper implements MediaScannerConnection.MediaScannerConnectionClient {

  public MediaScannerConnection connection;
  public String pendingPath;
  public String pendingMimeType;

  public MediaScannerHelper(Context context) {
    this.connection = new MediaScannerConnection(context, this);
    this.connection.connect();
  }

  public void scan(String path, String mimeType) {
    if (this.connection.isConnected()) {
      connection.scanFile(path, mimeType);
    } else {
      // Only one request is kept, so a second scan call made before the connection opens replaces
      // the first.
      pendingPath = path;
      pendingMimeType = mimeType;
    }
  }

  @Override
  public void onMediaScannerConnected() {
    if (pendingPath != null) {
      connection.scanFile(pendingPath, pendingMimeType);
    }
    // Clearing the request after it is sent stops the same path from being scanned again on a
    // later reconnect.
    pendingPath = null;
    pendingMimeType = null;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
  }
}
