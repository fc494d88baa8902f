/*
 * Immutable holder for one ComponentFactory, assigned once in the constructor.
 */
package app.core.internal;

public final class ConfigHolder5 {
    public final ComponentFactory source;

    public ConfigHolder5(ComponentFactory innerSource) {
        this.source = innerSource;
    }
}
