package app.core.internal;

// Callback receiving a single result
public interface ResultCallback2 {
    void onResult(Object result);
}
