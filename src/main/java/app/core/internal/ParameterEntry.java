// Stand-in for the ad video engine's track selection (what ParameterSet, the engine's track-selector result, holds per renderer), which the first commit lacks: no member is called.
package app.core.internal;

public interface ParameterEntry {
}
