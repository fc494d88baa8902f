/*
 * Immutable holder for a key, three booleans and a Bundle of extras, each taken unchanged from the
 * constructor.
 */
package app.core.internal;

import android.os.Bundle;

public final class SessionOptions {
    
    public final Bundle extras;
    public final String key;
    
    public final boolean only;
    
    public final boolean tls;
    
    /**
     * Parameters map by position rather than by name: ssl goes to only, debug to tls, and forceTls
     * to enabled.
     */
    public SessionOptions(String secretKey, boolean ssl, boolean debug, boolean forceTls, Bundle parameters) {
        this.key = secretKey;
        this.only = ssl;
        this.tls = debug;
        this.enabled = forceTls;
        this.extras = parameters;
    }
    
    public final boolean enabled;
}
