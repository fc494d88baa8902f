package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public final class KeyTaskFactory implements KeySource {
    public final ListeningExecutor client;
    public final SessionRequest adapter;

    public KeyTaskFactory(ListeningExecutor client, SessionRequest adapter, DefaultSet feature) {
        this.client = client;
        this.adapter = adapter;
    }

    @Override // app.core.internal.KeySource
    public final int getVersion() {
        return 5;
    }

    @Override // app.core.internal.KeySource
    public final OooO00o createKey() {
        KeyTask hashKeyTask = new KeyTask(this);
        return this.client.submitCallable(hashKeyTask);
    }
}
