// Stand-in for the SDK's registry that ClientFactory hands to Coordinator, which the first commit lacks: registers nothing.
package app.core.registry;

public final class Registry {
}
