package app.metadata.parcel;

import androidx.annotation.Nullable;

/** Collects a media item's metadata from its entries: up to five texts and a picture. */
public final class MetadataBuilder {
    @Nullable
    public String text;
    @Nullable
    public String textOne;
    @Nullable
    public String textTwo;
    @Nullable
    public String textThree;
    @Nullable
    public String textFour;
    @Nullable
    public byte[] picture;

    public MetadataBuilder putText(@Nullable String value) {
        text = value;
        return this;
    }

    public MetadataBuilder putTextOne(@Nullable String value) {
        textOne = value;
        return this;
    }

    public MetadataBuilder putTextTwo(@Nullable String value) {
        textTwo = value;
        return this;
    }

    public MetadataBuilder putTextThree(@Nullable String value) {
        textThree = value;
        return this;
    }

    public MetadataBuilder putTextFour(@Nullable String value) {
        textFour = value;
        return this;
    }

    public MetadataBuilder putPicture(@Nullable byte[] data) {
        picture = data == null ? null : data.clone();
        return this;
    }
}
