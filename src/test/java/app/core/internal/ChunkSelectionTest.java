package app.core.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chunk selection over a track group. */
@RunWith(RobolectricTestRunner.class)
public class ChunkSelectionTest {

    @Test
    public void chunkSelectionOffersEveryTrackOfTheGroup() {
        SelectionParameters params = new SelectionParameters(new TrackPreferences());
        TrackGroup group = new TrackGroup("g", new ClientContext(new FormatBuilder()), new ClientContext(new FormatBuilder()));
        int[] support = {4, 4};
        assertEquals(2, new EntryListFactory(params, null).selectChunks(0, group, support).size());
        assertEquals(2, new TrackGroupFactory(params).selectChunks(0, group, support).size());
    }
}
