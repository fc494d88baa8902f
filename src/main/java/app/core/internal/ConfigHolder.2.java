package app.core.internal;

public final class ConfigHolder {
    public static final ConfigFactory FACTORY = new ConfigFactory();
}
