package app.core.internal;

/** The default EmptyHolder14 (EmptyHolder14.EMPTY); the interface declares no members. */
final class EmptyHolderImpl implements EmptyHolder14 {
}
