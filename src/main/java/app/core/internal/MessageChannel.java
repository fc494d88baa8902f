package app.core.internal;

public interface MessageChannel extends PlayerControl {

    void accept(PlaybackSource playbackSource);

    void dispatch(ChannelListener channelListener);

    int size();

}
