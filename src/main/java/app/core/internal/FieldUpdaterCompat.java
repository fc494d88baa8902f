// Replacement for the field-updater compare-and-set helper of Guava's AbstractFuture, renamed into this package by
// the app's build: a compareAndSet that retries while the field still holds the expected value (a weak CAS may fail
// spuriously on some runtimes).
package app.core.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterCompat {
    private FieldUpdaterCompat() {
    }

    public static <T, V> boolean compareAndSetField(AtomicReferenceFieldUpdater<T, V> updater, T target, V expect,
            V update) {
        while (!updater.compareAndSet(target, expect, update)) {
            if (updater.get(target) != expect) {
                return false;
            }
        }
        return true;
    }
}
