// Adapter to the PRDownloader replacement under the obfuscated name MediaUtils uses: told when a download starts or resumes.
package OooOO0.OooO0oO;

public interface OooO0o_2 {
    void OooO00o();
}
