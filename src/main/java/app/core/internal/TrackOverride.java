// Stand-in for the video engine's forced track selection of one track group (the values of SelectionOverrides),
// which the first commit lacks: none is ever made, and it holds nothing.
package app.core.internal;

public final class TrackOverride {
}
