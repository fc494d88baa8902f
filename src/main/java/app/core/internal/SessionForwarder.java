/*
 * Turns stream callbacks into calls dispatched through a SetWrapper. Open maps to onError and
 * close maps to onTimeout. Data becomes a TargetCall carrying a name, a count, and the revision
 * and title read from SettingsPayload at construction.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class SessionForwarder implements StreamListener {
    public final String sessionId;
    public final String sessionTag;
    public final SetWrapper session;
    @Nullable
    public final StringIntPair initialEvent;

    public SessionForwarder(SetWrapper session, SettingsPayload clientInfo) {
        this.session = session;
        this.initialEvent = clientInfo.banner;
        this.sessionId = clientInfo.revision;
        this.sessionTag = clientInfo.title;
    }

    @Override
    public void onOpen() {
        this.session.dispatch((listener) -> {
            ((ResultListener5)listener).onError();
        });
    }

    @Override
    public void onClose() {
        this.session.dispatch((listener) -> {
            ((ResultListener5)listener).onTimeout();
        });
    }

    @Override
    public void onData(StringIntPair event) {
        // the event given at construction takes precedence over the passed one
        StringIntPair current = this.initialEvent != null ? this.initialEvent : event;
        // With no event at all, name stays empty and count stays 1. An event named "x" with count
        // 4 yields NameCodeStub("x", 4).
        String name = "";
        int count = 1;
        if (current != null) {
            name = current.name;
            count = current.count;
        }

        NameCodeStub nameCode = new NameCodeStub(name, count);
        this.session.dispatch(new TargetCall(nameCode, this.sessionId, this.sessionTag));
    }
}
