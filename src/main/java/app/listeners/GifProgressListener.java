/*
 * Reports GIF encoding progress from GifMakeService. On each call it sends a local broadcast
 * through BroadcastSender with one text extra made from the current frame and the total.
 */
package app.listeners;

import static app.listeners.StringDecryptor.decrypt;

import android.content.Intent;

import zzy.devicetool.ToolVideo2GifActivity;

public class GifProgressListener implements ToolVideo2GifActivity.GifMaker.ProgressListener {

    public final ToolVideo2GifActivity.GifMakeService service;

    public GifProgressListener(ToolVideo2GifActivity.GifMakeService service) {
        this.service = service;
    }

    @Override
    public void onProgress(int frm, int tot) {
        // The extra's text is a prefix, frm, a separator and tot, so frm 3 and tot 40 give the
        // text 3, then the separator, then 40.
        ToolVideo2GifActivity.BroadcastSender.getInstance(service).sendBroadcast(new Intent(decrypt(""))
                .putExtra(decrypt(""), decrypt("") + frm + decrypt("") + tot));
    }
}
