// Replacement for Guava's AbstractFuture.Listener, renamed into this package by the app's build: a node of a
// future's listener list, the element type UpdaterHelper's listener updater swaps.
package app.core.internal;

public final class ListenerNode {
}
