package app.core.internal;

public interface Marker8 {
    /* marker interface - no methods */
}
