/*
 * Token whose constructor accepts a parameter map but stores nothing.
 */
package app.core.internal;

import app.callbacks.Token;

import java.util.Map;

public final class MapBackedParams implements Token {
   public MapBackedParams(Map params) {
   }
}
