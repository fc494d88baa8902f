// Adapter to the PRDownloader replacement (com.downloader): told when a download is paused (the replacement never
// pauses one).
package lib.lifecycle;

public interface PauseListener {
    void onPause();
}
