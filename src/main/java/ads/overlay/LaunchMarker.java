/*
 * Declares an interface with no methods.
 */
package ads.overlay;

public interface LaunchMarker {
}
