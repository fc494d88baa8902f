package app.error.dialog;

import app.account.service.StubBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;

/** A signing certificate, told apart by the hash of its leading bytes. */
public abstract class Certificate2 extends StubBinder {
    public final int hash;

    public Certificate2(byte[] bytes) {
        this.hash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();

    @Override
    public final IObjectWrapper getSettings() {
        return ObjectWrapper.wrap(getBytes());
    }

    @Override
    public final int getVersion() {
        return hash;
    }
}
