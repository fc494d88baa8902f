package app.core.internal;

// marker
public interface Marker19 {
}
