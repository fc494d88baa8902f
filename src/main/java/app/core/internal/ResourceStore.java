// Stand-in for an ad-SDK listener that the first commit lacks (the product a TaskHandle set entry wraps, ProviderFactory17): listens to nothing.
package app.core.internal;

public final class ResourceStore {
}
