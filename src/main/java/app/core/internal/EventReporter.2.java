package app.core.internal;

/**
 * 事件上报回调。
 */
public interface EventReporter {

    void onEvent(int priority, long sequence, String key);

    void onTick(int priority, long sequence);
}
