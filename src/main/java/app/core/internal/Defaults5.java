/*
 * Exposes one shared default instance of this interface, backed by NoopCallback.
 */
package app.core.internal;

public interface Defaults5 {
    Defaults5 DEFAULT = new NoopCallback();
}
