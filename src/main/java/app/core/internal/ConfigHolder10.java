/*
 * Holds one shared ConfigProvider8 created when the class initializes.
 */
package app.core.internal;

public final class ConfigHolder10 {
    public static final ConfigProvider8 instance = new ConfigProvider8();
}
