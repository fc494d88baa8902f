/*
 * Abstract base whose subclasses report one readiness flag through isReady.
 */
package app.core.internal;

public abstract class BooleanCheck {
    public abstract boolean isReady();
}
