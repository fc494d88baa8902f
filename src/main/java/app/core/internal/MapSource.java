/*
 * Exposes a raw, untyped Map of values through getValues.
 */
package app.core.internal;

import java.util.Map;

public interface MapSource {

    Map getValues();
}
