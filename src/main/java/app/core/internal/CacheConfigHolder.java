/*
 * Constructed from a placeholder value but keeps no fields or behavior.
 */
package app.core.internal;

public final class CacheConfigHolder {

        public CacheConfigHolder(Placeholder11 placeholder5) {
        }
}
