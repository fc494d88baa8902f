package app.set.internal;

import app.listeners.StringDecryptor;

import android.os.IInterface;

public abstract class AbstractResultStub extends ResultCallbackStub implements IInterface {

    public AbstractResultStub() {
        super();
        // the decoded value is not used
        StringDecryptor.decrypt("");
    }
}
