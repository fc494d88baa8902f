// Adapter to the PRDownloader replacement's com.downloader.Error under the obfuscated name MediaUtils uses.
package OooOO0.OooO0oO;

public final class OooO00o {
    public final com.downloader.Error error;

    public OooO00o(com.downloader.Error error) {
        this.error = error;
    }
}
