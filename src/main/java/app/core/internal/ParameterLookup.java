// Stand-in for the ad video engine's track-group listing (ParameterSet.lookup, the engine's track-selector result's tracks), which the first commit lacks: it holds nothing.
package app.core.internal;

public final class ParameterLookup {
}
