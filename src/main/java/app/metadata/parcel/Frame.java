package app.metadata.parcel;

/** A tagged frame of a media item's metadata, known by its frame id. */
public abstract class Frame implements MetadataEntry {
    public final String id;

    public Frame(String id) {
        this.id = id;
    }

    @Override
    public void applyTo(MetadataBuilder metadataBuilder) {
    }

    @Override
    public String toString() {
        return id;
    }
}
