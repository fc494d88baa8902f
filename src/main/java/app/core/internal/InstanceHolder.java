/*
 * Holds one eagerly created DequeFactory, shared through a static constant.
 */
package app.core.internal;

public final class InstanceHolder {
    public static final DequeFactory INSTANCE = new DequeFactory();
}
