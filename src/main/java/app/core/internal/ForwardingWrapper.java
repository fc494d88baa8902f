/*
 * Implements MarkerA by holding another MarkerA instance given at construction.
 */
package app.core.internal;

public final class ForwardingWrapper implements MarkerA {
    public final MarkerA mMarker;

    public ForwardingWrapper(MarkerA marker, KeyParams params, byte[] clientId) {
        this.mMarker = marker;
    }
}
