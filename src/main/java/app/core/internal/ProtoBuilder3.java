/*
 * Chainable builder for a TrackInfo2 message that sets title, artist, album and artwork from
 * ByteString values, each setter making the message mutable before writing and returning the
 * builder.
 */
package app.core.internal;

public final class ProtoBuilder3 extends MessageBuilder implements DynamicMessage {

    public ProtoBuilder3 setFirst(ByteString value) {
        ensureMutable();
        TrackInfo2.setTitle((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3 setSecond(ByteString value) {
        ensureMutable();
        TrackInfo2.setArtist((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3 setThird(ByteString value) {
        ensureMutable();
        TrackInfo2.setAlbum((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3 setFourth(ByteString value) {
        ensureMutable();
        TrackInfo2.setArtwork((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3() {
        super(TrackInfo2.getDefaultInstance());
    }

    /**
     * The Placeholder20 argument is ignored; this builds the same as the no-argument constructor.
     */
    public ProtoBuilder3(Placeholder20 placeholder) {
        super(TrackInfo2.getDefaultInstance());
    }
}
