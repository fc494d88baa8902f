/*
 * Turns a Request into a NetworkResponse, throwing ApiException when that fails.
 */
package app.core.internal;

public interface RequestFactory4 {
    NetworkResponse create(Request req) throws ApiException;
}
