/*
 * Holds one shared ListenerRegistry, created when the class is initialized.
 */
package app.core.internal;

public final class ListenerHolder2 {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
}
