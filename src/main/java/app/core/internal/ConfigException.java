/*
 * Checked exception that may carry a message and holds no other state.
 */
package app.core.internal;

public final class ConfigException extends Exception {
    public ConfigException() {
    }

    public ConfigException(String message) {
        super(message);
    }
}
