package app.core.internal;

public interface Marker11 {
}
