/*
 * Holds two process-wide AtomicReferences, both starting null, that any code can read or swap
 * atomically through the static fields.
 */
package app.core.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedRefs {
    public static final AtomicReference primaryRef = new AtomicReference();
    public static final AtomicReference secondaryRef = new AtomicReference();

    static {
        new AtomicBoolean();
    }
}
