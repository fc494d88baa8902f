/*
 * Lifecycle contract: start or stop a component and report whether it is running.
 */
package app.core.internal;

public interface Startable {

    boolean isRunning();

    void start();

    void stop();

}
