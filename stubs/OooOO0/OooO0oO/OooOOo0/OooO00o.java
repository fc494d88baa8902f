// Adapter to the PRDownloader replacement's DownloadRequest under the obfuscated names MediaUtils uses: the listeners
// are set with OooO00o(...); OooO00o(OooO0OO) starts the download (telling the start listener first).
package OooOO0.OooO0oO.OooOOo0;

import OooOO0.OooO0oO.OooO0OO;
import OooOO0.OooO0oO.OooO0Oo_2;
import OooOO0.OooO0oO.OooO0o_2;
import OooOO0.OooO0oO.OooO_2;
import OooOO0.OooO0oO.Progress;
import OooOO0.OooO0oO.ProgressListener;

import com.downloader.DownloadRequest;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public final class OooO00o {
    private final DownloadRequest request;
    private OooO0o_2 startListener;
    public OooO0Oo_2 pauseListener;
    public OooO_2 cancelListener;

    public OooO00o(DownloadRequest request) {
        this.request = request;
    }

    /** setOnStartOrResumeListener */
    public OooO00o OooO00o(OooO0o_2 listener) {
        this.startListener = listener;
        return this;
    }

    /** setOnPauseListener */
    public OooO00o OooO00o(OooO0Oo_2 listener) {
        this.pauseListener = listener;
        return this;
    }

    /** setOnCancelListener */
    public OooO00o OooO00o(OooO_2 listener) {
        this.cancelListener = listener;
        return this;
    }

    /** setOnProgressListener */
    public OooO00o OooO00o(ProgressListener listener) {
        request.setOnProgressListener(progress -> listener.onProgress(new Progress(progress)));
        return this;
    }

    /** start */
    public void OooO00o(final OooO0OO listener) {
        if (startListener != null) {
            startListener.OooO00o();
        }
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                listener.OooO00o();
            }

            @Override
            public void onError(Error error) {
                listener.OooO00o(new OooOO0.OooO0oO.OooO00o(error));
            }
        });
    }
}
