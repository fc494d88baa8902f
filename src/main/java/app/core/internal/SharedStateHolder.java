/*
 * Holds one DelegatingListener2 that is created with the holder and, being final, is never
 * replaced.
 */
package app.core.internal;

public final class SharedStateHolder {
    public final DelegatingListener2 state = new DelegatingListener2();
}
