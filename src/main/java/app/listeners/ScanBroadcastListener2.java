/*
 * After the media scanner indexes a file saved by the PDF to picture screen, sends a broadcast
 * from that activity whose data is the uri the scanner returned.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import zzy.devicetool.ToolPdfToPicActivity;

/**
 * Scan callback of ToolPdfToPicActivity that broadcasts the scanned uri
 */
public final class ScanBroadcastListener2 implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Context object
     */
    public final ToolPdfToPicActivity activity;

    public ScanBroadcastListener2(ToolPdfToPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Activity sender = activity;
        Intent mediaScanIntent = new Intent(StringDecryptor.decrypt(""));
        // Only the uri is used, so the intent points at the scanner's content entry; the path
        // argument plays no part.
        mediaScanIntent.setData(uri);
        sender.sendBroadcast(mediaScanIntent);
    }
}
