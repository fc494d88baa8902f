/*
 * Immutable holder for one ResultB, fixed when constructed and exposed as config.
 */
package app.core.internal;

public final class ConfigHolder12 {

    public final ResultB config;

    public ConfigHolder12(ResultB resultB) {
        this.config = resultB;
    }

}
