package app.core.internal;

/**
 * Marker interface.
 */
public interface AdRequestMarker
{
}
