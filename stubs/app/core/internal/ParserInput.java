// Replacement for ExoPlayer's TsPayloadReader.TrackIdGenerator, renamed into this package by the app's build: hands out the track ids and format ids of the tracks a stream's readers create.
package app.core.internal;

public final class ParserInput {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    private int trackId;
    private String formatId;

    public ParserInput(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    public void generateNewId() {
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public int getTrackId() {
        checkGenerated();
        return trackId;
    }

    public String getFormatId() {
        checkGenerated();
        return formatId;
    }

    private void checkGenerated() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException();
        }
    }
}
