package app.core.internal;

/** A listener of the broadcast events ListenerBroadcaster hands on to every registered listener. */
public interface Notifiable {
    void notifyListeners();

    void notifyFlag(boolean flag);

    void notifyFlagAlt(boolean flag);

    void notifyPayload(ProtoList data);

    void notifyEvent(ProtoList data);

    void notifyResult(ProtoList data);
}
