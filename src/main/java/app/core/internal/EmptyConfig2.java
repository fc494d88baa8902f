/*
 * Empty final class that holds no state and has no behavior.
 */
package app.core.internal;

public final class EmptyConfig2 {
}
