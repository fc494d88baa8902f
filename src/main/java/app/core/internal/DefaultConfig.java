// Stand-in for the Dagger constant DefaultHolder3/DefaultConfigHolder hold, which the first commit lacks: a bare shared instance.
package app.core.internal;

public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
