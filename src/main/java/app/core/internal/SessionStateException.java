/*
 * IllegalStateException subtype whose constructor takes a Result but stores nothing from it, so no
 * message or cause is set.
 */
package app.core.internal;

public final class SessionStateException extends IllegalStateException {
    public SessionStateException(Result result) {}
}
