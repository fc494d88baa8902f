/*
 * Takes one input object and returns a result; it may throw wrapped, error-code or JSON
 * exceptions.
 */
package app.core.internal;

import org.json.JSONException;

public interface RequestHandler {
    Object handle(Object obj) throws WrappedException2, ErrorCodeException2, JSONException;
}
