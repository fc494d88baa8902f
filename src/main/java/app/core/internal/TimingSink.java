package app.core.internal;

/**
 * 事件上报回调。
 */
public interface TimingSink {

    void onEvent(int priority, long sequence, String key);

    void onTiming(int priority, long sequence);

    /** SdkBridge's name for onTiming (the snapshot store's metrics). */
    default void reportTiming(int priority, long sequence) {
        onTiming(priority, sequence);
    }
}
