// Stand-in for an ad-SDK Dagger module that the first commit lacks (ProviderFactory17's unused module argument): holds nothing.
package app.core.internal;

public final class ModuleRegistry {
}
