// Adapter to the PRDownloader replacement under the obfuscated name MediaUtils uses: told when a download is paused
// (the replacement never pauses one).
package OooOO0.OooO0oO;

public interface OooO0Oo_2 {
    void OooO00o();
}
