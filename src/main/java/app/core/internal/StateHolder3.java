/*
 * Singleton holding an AtomicReference that starts empty, plus a shared StateReference constant.
 */
package app.core.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder3 {
    public static final StateHolder3 INSTANCE = new StateHolder3();

    public final AtomicReference holder;
    public static final StateReference REFERENCE = new StateReference();

    public StateHolder3() {
        this.holder = new AtomicReference();
    }
}
