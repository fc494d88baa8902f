/*
 * Callback receiving an event handle and session id when a session becomes active.
 */
package app.core.internal;

public interface Marker23 {
    void onSessionActive(EventHandle event, String sessionId);
}
