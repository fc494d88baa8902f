/*
 * Single-method interface that maps an index, a TrackGroup and an int array to a List.
 */
package app.core.internal;

import java.util.List;

public interface ChunkSelector {
   List selectChunks(int index, TrackGroup context, int[] values);
}
