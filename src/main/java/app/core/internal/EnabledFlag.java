/*
 * Holds one mutable boolean, false until a caller sets it.
 */
package app.core.internal;

public final class EnabledFlag {
    public boolean enabled = false;
}
