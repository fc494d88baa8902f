package app.core.internal;

/** The parts of a text that a {@link StringSplitter} yields. */
public interface ChunkIterable extends Iterable<String> {
}
