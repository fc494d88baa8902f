// Adapter to the PRDownloader replacement under the obfuscated name MediaUtils uses: told when a download is cancelled
// (the replacement never cancels one).
package OooOO0.OooO0oO;

public interface OooO_2 {
    void OooO00o();
}
