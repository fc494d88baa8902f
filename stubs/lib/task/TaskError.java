// Adapter to the PRDownloader replacement (com.downloader): why a download failed.
package lib.task;

public class TaskError {
    public final String message;

    public TaskError(String message) {
        this.message = message;
    }
}
