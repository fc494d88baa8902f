/*
 * Holds one shared ObjectProvider2, created once when the class is initialized.
 */
package app.core.internal;

public final class DefaultInstances {

    public static final ObjectProvider2 defaultInstance;

    static {
        ObjectProvider2 instanceData = new ObjectProvider2();
        defaultInstance = instanceData;
    }

}
