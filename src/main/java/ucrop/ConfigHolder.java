/*
 * Process-wide singleton whose shared OptionsBuilder slot stays null until a caller assigns it.
 */
package ucrop;

import ucrop.UCropBuilder.OptionsBuilder;

public class ConfigHolder {

    public OptionsBuilder options;

    public static final ConfigHolder INSTANCE = new ConfigHolder();
}
