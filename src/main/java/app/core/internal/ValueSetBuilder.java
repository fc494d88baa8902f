// Replacement for Guava's ImmutableSet.Builder, renamed into this package by the app's build: collects elements and builds an ImmutableSet of them.
package app.core.internal;

public final class ValueSetBuilder extends ImmutableListBuilder {

    public ValueSetBuilder(int expectedSize) {
        super(expectedSize);
    }

    public ImmutableSet build() {
        copyOnWrite = true;
        return ImmutableSet.construct(size, elements);
    }
}
