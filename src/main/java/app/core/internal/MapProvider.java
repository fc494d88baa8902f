/*
 * Narrows DataSource's getResponseHeaders return type to Map.
 */
package app.core.internal;

import java.util.Map;

public interface MapProvider extends DataSource {
    @Override
    Map getResponseHeaders();
}
