/*
 * Split strategy that returns a new ChunkedSplitter built from itself, the splitter and the input
 * sequence.
 */
package app.core.internal;

import java.util.Iterator;

public final class CharSequenceSplitter implements StringSplitStrategy {
  @Override
  public final Iterator split(StringSplitter stringSplitter, CharSequence charSequence) {
    return new ChunkedSplitter(this, stringSplitter, charSequence);
  }
}
