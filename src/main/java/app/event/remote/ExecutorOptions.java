/*
 * Empty options type; the default factory is built with null for it.
 */
package app.event.remote;

public final class ExecutorOptions {}
