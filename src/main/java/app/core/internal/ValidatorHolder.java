/*
 * Exposes a single BgFactory instance created when the class initializes.
 */
package app.core.internal;

public final class ValidatorHolder {
    public static final BgFactory INSTANCE = new BgFactory();
}
