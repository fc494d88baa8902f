// Adapter to the PRDownloader replacement's OnProgressListener for MediaUtils' progress lambda.
package OooOO0.OooO0oO;

public interface ProgressListener {
    void onProgress(Progress progress);
}
