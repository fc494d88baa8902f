// Stand-in for the ad SDK's stateless product of LoaderFactory (a Dagger factory that makes a fresh one on each call), which the first commit lacks: it holds nothing and does nothing.
package app.core.internal;

public final class LoaderImpl {
}
