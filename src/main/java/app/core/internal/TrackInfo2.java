/*
 * Message holding four ByteString fields (title, artist, album and artwork), each starting as
 * ByteString.EMPTY, with a bitField recording which ones were set. A single default instance,
 * registered with GeneratedMessage in the static initializer, backs newBuilder, parseFrom and
 * dynamicMethod. The static setters write into the given message and set the matching bit. Getters
 * return the stored value, which stays EMPTY until set.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TrackInfo2 extends GeneratedMessage implements DynamicMessage {
    private static final TrackInfo2 DEFAULT_INSTANCE;
    private ByteString album;
    private ByteString artist;
    private ByteString artwork;
    /**
     * Bits are 1 title, 2 artist, 4 album and 8 artwork. For example, after setTitle and setAlbum
     * the value is 1 | 4 = 5.
     */
    private int bitField;
    private ByteString title;

    static {
        TrackInfo2 defaultInstance = new TrackInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TrackInfo2.class, defaultInstance);
    }

    public TrackInfo2() {
        ByteString empty = ByteString.EMPTY;
        this.title = empty;
        this.artist = empty;
        this.album = empty;
        this.artwork = empty;
    }

    public static ProtoBuilder3 newBuilder() {
        return (ProtoBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackInfo2 parseFrom(byte[] bytes, ExtensionRegistry registry) throws PoolException {
        // Parses the whole array from offset 0. checkInitialized is then applied before the result
        // is cast and returned.
        GeneratedMessage message = GeneratedMessage.parsePartial(DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
        GeneratedMessage.checkInitialized(message);
        return (TrackInfo2) message;
    }

    public static TrackInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * No null check is made, so a null value is stored and its bit is still set.
     */
    public static void setAlbum(TrackInfo2 message, ByteString value) {
        message.album = value;
        message.bitField |= 4;
    }

    public static void setTitle(TrackInfo2 message, ByteString value) {
        message.title = value;
        message.bitField |= 1;
    }

    public static void setArtist(TrackInfo2 message, ByteString value) {
        message.artist = value;
        message.bitField |= 2;
    }

    public static void setArtwork(TrackInfo2 message, ByteString value) {
        message.artwork = value;
        message.bitField |= 8;
    }

    public final ByteString getTitle() {
        return this.title;
    }

    public final ByteString getArtist() {
        return this.artist;
    }

    public final ByteString getArtwork() {
        return this.artwork;
    }

    public final ByteString getAlbum() {
        return this.album;
    }

    @Override // app.core.internal.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // Codes are one-based. Code 1 returns the byte 1, while codes 2 and 7 and any unknown code
        // return null, so dynamicMethod supplies no parser for this message.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
            default:
                return null;
            case 2: {
                // Schema entries and the info string are decrypted, and a new MessageInfo is built
                // on every call.
                Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new TrackInfo2();
            case 4:
                return new ProtoBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
