/*
 * Gathers integer indices into one IndexSet, either copied from a WrappedValue2's IndexList or set
 * one at a time, then wraps the set's collected values in a new WrappedValue2. Callers chain
 * addAll and setIndex, because both return this, and finish with build.
 */
package app.core.internal;

public final class BitSetBuilder
{
	/**
	 * Shared by every call on this builder; build reads it without resetting it, so later
	 * additions still reach the same set.
	 */
	public final IndexSet indices = new IndexSet();

	public final BitSetBuilder addAll(final WrappedValue2 wrappedValue2)
	{
		final IndexList value = wrappedValue2.value;
		// Copies element by element; an empty list adds nothing and still returns this builder.
		for(int i = 0; i < value.size(); ++i)
		{
			this.indices.add(value.get(i));
		}
		return this;
	}

	public final WrappedValue2 build()
	{
		return new WrappedValue2(this.indices.values());
	}

	public final BitSetBuilder setIndex(final int i, final boolean b)
	{
		// A false flag is a no-op: this method only ever sets bits and never clears one.
		if(b)
		{
			final IndexSet indices = this.indices;
			// Throws once the set is marked built, so indices cannot be added after it has been
			// finalized.
			ErrorReporter.checkState(!indices.built);
			indices.bits.append(i, true);
		}
		return this;
	}
}
