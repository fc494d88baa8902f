// Stand-in for the video controller that a native ad of a non-AdMob adapter gets on load (AdViewLoader makes one and
// drops it), which the first commit lacks: it controls nothing.
package app.core.internal;

public final class AdapterMarker {
}
