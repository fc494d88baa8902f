// Adapter to the PRDownloader replacement's OnDownloadListener under the obfuscated names MediaUtils uses:
// OooO00o(error) = onError, OooO00o() = onDownloadComplete.
package OooOO0.OooO0oO;

public interface OooO0OO {
    void OooO00o(OooO00o error);

    void OooO00o();
}
