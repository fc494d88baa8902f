/*
 * Dialog click handler that queues a download through the system DownloadManager when a
 * DownloadPrompt's dialog is clicked. It saves the stored URL under the given file name in the
 * public pictures directory. If building or queueing the request throws IllegalStateException, it
 * reports a message back through the prompt instead.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final String url;
    public final String fileName;
    public final DownloadPrompt host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cast requires the system service looked up by this decrypted name to be a
        // DownloadManager.
        DownloadManager downloadManager = (DownloadManager) host.context.getSystemService(
                StringDecryptor.decrypt(""));

        try {
            String downloadUrl = url;
            String targetFileName = fileName;

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            // setDestinationInExternalPublicDir throws IllegalStateException when the external
            // directory cannot be used, which the catch below turns into a report.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, targetFileName);

            BrowserUtils utils = AppContainer.INSTANCE.utils;

            request.allowScanningByMediaScanner();
            // Visibility 1 keeps the download notification shown while it runs and after it
            // completes.
            request.setNotificationVisibility(1);

            downloadManager.enqueue(request);
        } catch (IllegalStateException e) {
            host.reportString(StringDecryptor.decrypt(""));
        }
    }

    public DownloadConfirmListener(DownloadPrompt host, String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
        this.host = host;
    }
}
