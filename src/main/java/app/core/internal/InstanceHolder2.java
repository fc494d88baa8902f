/*
 * Stateless singleton implementing Marker20 and Marker21, reached through INSTANCE.
 */
package app.core.internal;

public final class InstanceHolder2 implements Marker20, Marker21 {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
