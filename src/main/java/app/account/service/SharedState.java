/*
 * Process-wide statics: a lock object, an initialized flag and a generation counter.
 */
package app.account.service;

/**
 * Shared static state.
 */
public final class SharedState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static int generation;
}
