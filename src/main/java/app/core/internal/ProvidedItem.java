// Stand-in for the Dagger product ItemFactory2 makes, which the first commit lacks: a bare instance, doing nothing.
package app.core.internal;

public final class ProvidedItem {
}
