package app.core.common;

/**
 * Marker interface.
 */
public interface Marker {}
