// Adapter to the PRDownloader replacement's com.downloader.Progress under the field names MediaUtils reads:
// OooO0o0 = bytes downloaded, OooO0o = total bytes.
package OooOO0.OooO0oO;

public final class Progress {
    public final long OooO0o0;
    public final long OooO0o;

    public Progress(com.downloader.Progress progress) {
        this.OooO0o0 = progress.currentBytes;
        this.OooO0o = progress.totalBytes;
    }
}
