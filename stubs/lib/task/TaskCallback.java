// Adapter to the PRDownloader replacement (com.downloader): told how a download ended, on the main thread.
package lib.task;

public interface TaskCallback {
    void onSuccess();

    void onFailure(TaskError error);
}
