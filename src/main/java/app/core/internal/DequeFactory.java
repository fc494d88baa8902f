/*
 * Provider whose get() returns a new, empty ArrayDeque on each call.
 */
package app.core.internal;

import java.util.ArrayDeque;

public final class DequeFactory implements DependencyProvider {
    @Override
    public final Object get() {
        return new ArrayDeque();
    }
}
