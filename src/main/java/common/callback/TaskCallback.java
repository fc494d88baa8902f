package common.callback;

/** Told how a save/download task ended. */
public interface TaskCallback {
    void onComplete();

    void onFailure(ReadyListener result);
}
