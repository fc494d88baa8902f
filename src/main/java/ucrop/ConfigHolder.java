package ucrop;

import options.Options;

public class ConfigHolder {

    public Options options;

    public static final ConfigHolder INSTANCE = new ConfigHolder();
}
