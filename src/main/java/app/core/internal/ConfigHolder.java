/*
 * Wraps one ConfigFields value in a holder whose field cannot be reassigned, and exposes one
 * shared ConfigFactory3 instance.
 */
package app.core.internal;

public final class ConfigHolder {
   public final ConfigFields config;

   public ConfigHolder(ConfigFields config) {
      this.config = config;
   }
    public static final ConfigFactory3 FACTORY = new ConfigFactory3();
}
