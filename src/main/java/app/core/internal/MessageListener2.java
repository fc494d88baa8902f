package app.core.internal;

/** Receives one script message for an ad's web view. */
public interface MessageListener2 {
    void onMessage(String message);
}
