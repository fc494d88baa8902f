/*
 * Shared record of a lock object, a volatile state starting at 1 and a volatile timestamp starting
 * at 0.
 */
package app.core.internal;

public final class SyncState {

    public final Object lock = new Object();

    public volatile int state = 1;

    public volatile long timestamp = 0;
}
