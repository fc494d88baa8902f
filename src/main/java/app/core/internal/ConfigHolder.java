package app.core.internal;

public final class ConfigHolder {
   public final ConfigValues config;

   public ConfigHolder(ConfigValues config) {
      this.config = config;
   }
    public static final ConfigFactory FACTORY = new ConfigFactory();
}
