package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringConsumer implements ListenerAction {
    public final String key = StringDecryptor.decrypt("");

    @Override // app.core.internal.ListenerAction
    public final void onResult(Object obj) {
        ((NamedEventListener) obj).onEvent(this.key);
    }
}
