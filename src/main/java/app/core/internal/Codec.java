package app.core.internal;

import java.util.ArrayList;

/** Shared empty values of the player's media descriptions. */
public final class Codec {
    /** The stream keys of an item that names none. */
    public static final ArrayList EMPTY = new ArrayList(0);

    private Codec() {
    }
}
