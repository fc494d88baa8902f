/*
 * Holds one shared RecordProvider, created when the class is initialized.
 */
package app.core.internal;

public final class SharedInstanceHolder2 {
    public static final RecordProvider INSTANCE = new RecordProvider();
}
