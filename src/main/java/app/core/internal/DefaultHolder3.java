/*
 * Holds one shared DefaultConfig, created when this class is first initialized.
 */
package app.core.internal;

public final class DefaultHolder3 {

    public static final DefaultConfig instance = new DefaultConfig();
}
