package app.core.internal;

/** Dagger factory of a listener set that ConfigSnapshot copies none of: the same node as {@link EmptySetProvider} (an empty set), under the name the graph calls. */
public final class ConfigThemeFactory extends EmptySetProvider {
    public ConfigThemeFactory(ConfigSnapshot configSnapshot) {
        super(configSnapshot);
    }
}
