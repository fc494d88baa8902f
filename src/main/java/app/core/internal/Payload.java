package app.core.internal;

import app.callbacks.Callback;

public final class Payload {
    public Payload(Callback callback, String str, int i) {
    }
}
