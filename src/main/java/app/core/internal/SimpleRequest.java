/*
 * Exception type that passes a NetworkResponse up to ApiException.
 */
package app.core.internal;

public final class SimpleRequest extends ApiException {
    public SimpleRequest(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
