package ads.banner.internal;

import app.listeners.StringDecryptor;

import ipc.binder.RemoteStub;

/** The local side of the ad settings service: an {@link AdService} that lives in this process. */
public abstract class SessionBase extends RemoteStub implements AdService {
    public SessionBase() {
        super(StringDecryptor.decrypt(""));
    }
}
