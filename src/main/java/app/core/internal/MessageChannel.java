/*
 * PlayerControl extension that accepts playback sources, dispatches to a listener and reports a
 * size.
 */
package app.core.internal;

public interface MessageChannel extends PlayerControl {

    void accept(PlaybackSource playbackSource);

    void dispatch(MediaSourceEventListener channelListener);

    int size();

}
