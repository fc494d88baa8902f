package app.core.internal;

import java.util.ArrayList;

/** Shared empty values of the player's media descriptions. */
public final class Codec {
    /** The stream keys of an item that names none. */
    public static final ArrayList EMPTY = new ArrayList(0);

    /** Whether every sample of the mime type is a key frame: the engine knows no such type, so a sample queue checks each sample's flags. */
    public static boolean isSupported(String mimeType, String codecs) {
        return false;
    }

    private Codec() {
    }
}
