/*
 * Holds a TimeSource and an EventLogger2 in two final fields, so they travel together as one
 * value.
 */
package app.core.internal;

import app.util.TimeSource;

public final class ConfigPair {
    
    public final TimeSource first;
    
    public final EventLogger2 second;

    public ConfigPair(TimeSource timeSource, EventLogger2 eventLogger2) {
        this.first = timeSource;
        this.second = eventLogger2;
    }
}
