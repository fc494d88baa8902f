/*
 * Holds one TimeSource, fixed at construction, in a public final field.
 */
package app.core.internal;

import app.util.TimeSource;

public final class ConfigHolder6 {

    public final TimeSource config;

    public ConfigHolder6(final TimeSource config) {
        this.config = config;
    }

}
