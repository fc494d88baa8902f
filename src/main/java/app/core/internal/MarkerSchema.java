/*
 * Declares an empty final class that implements ConfigMarker.
 */
package app.core.internal;

public final class MarkerSchema
        implements ConfigMarker {}
