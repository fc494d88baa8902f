/*
 * Keeps a callback, a ConfigEditor and a RequestContext2 given at construction, and maps an
 * integer type to a name string. The constructor stores its third argument in config.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TrackingContext {
    public final ResultCallback10 config;
    public final ConfigEditor timer;
    public final RequestContext2 logger;

    public TrackingContext(ConfigEditor timer, RequestContext2 logger, ResultCallback10 runnable) {
        this.config = runnable;
        this.timer = timer;
        this.logger = logger;
    }

    public static String typeName(int type) {
        // The switch works on type - 1, so types 1 to 5 select the five named cases; type 3, for
        // example, takes case 2. Any other type, including 0 and negatives, gets the default name.
        switch (type - 1) {
            case 0:
                return StringDecryptor.decrypt("Gw==");
            case 1:
                return StringDecryptor.decrypt("EQo=");
            case 2:
                return StringDecryptor.decrypt("EAs=");
            case 3:
                return StringDecryptor.decrypt("EAo=");
            case 4:
                return StringDecryptor.decrypt("Egs=");
            default:
                return StringDecryptor.decrypt("Bg==");
        }
    }

}
