// Stand-in for the ad SDK's kinds of preload engine (what ProviderFactory5 asks the engine registry for), which the
// first commit lacks: the one kind its caller names.
package app.core.internal;

public enum EngineType {
    primary
}
