/*
 * Checked exception that carries only a reason message, with no cause.
 */
package app.core.internal;

public final class ConfigException2 extends Exception {
    public ConfigException2(String reason) {
        super(reason);
    }
}
