/*
 * Single-method callback interface whose method receives another Observer.
 */
package app.core.internal;

public interface Observer {
    void observe(Observer other);
}
