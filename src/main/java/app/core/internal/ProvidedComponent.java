// Stand-in for an ad-SDK Dagger product that the first commit lacks (FactoryProvider makes it for the manifest-sync factory,
// which reads nothing): it holds nothing.
package app.core.internal;

public final class ProvidedComponent {
}
