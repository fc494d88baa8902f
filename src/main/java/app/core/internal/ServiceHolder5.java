/*
 * Holds one SessionProvider10, created when the class is initialised.
 */
package app.core.internal;

public final class ServiceHolder5 {
    public static final SessionProvider10 instance;

    static {
        instance = new SessionProvider10();
    }

}
