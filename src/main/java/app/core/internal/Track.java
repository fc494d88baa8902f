package app.core.internal;

/** A side-loaded subtitle track of a playlist item; the items here are given none. */
public final class Track {

    private Track() {
    }
}
