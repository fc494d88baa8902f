// Replacement for ExoPlayer's ExtractorOutput, renamed into this package by the app's build: hands an extractor a TrackOutput per track (track = getTrack), is told when all tracks are known (endTracks = release) and gets the stream's SeekMap (seekMap = setListener), under the names its callers and UnsupportedTrackOutput use.
package app.core.internal;

public interface ExtractorOutput {
    TrackOutput getTrack(int id, int type);

    void setListener(SeekMap seekMap);

    void release();

    default TrackOutput track(int id, int type) {
        return getTrack(id, type);
    }

    default void endTracks() {
        release();
    }

    default void seekMap(SeekMap seekMap) {
        setListener(seekMap);
    }
}
