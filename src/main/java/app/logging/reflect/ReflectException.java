/*
 * Unchecked exception through which Reflect reports a message or a wrapped reflection failure.
 */
package app.logging.reflect;

public class ReflectException extends RuntimeException {

    public ReflectException(String message) {
	super(message);
    }

    public ReflectException(Throwable cause) {
	super(cause);
    }

}
