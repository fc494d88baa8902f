/*
 * A checked exception carrying a message and, optionally, its cause.
 */
package ads.overlay;

public final class LaunchException extends Exception {
    public LaunchException(String message) {
        super(message);
    }

    public LaunchException(String message, Throwable cause) {
        super(message, cause);
    }
}
