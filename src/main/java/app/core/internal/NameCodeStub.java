/*
 * Binder stub that answers remote calls with a fixed name and int code. Both are set at
 * construction and can also be read locally through getName and getCount. Equality compares the
 * name and code by value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Parcel;

public final class NameCodeStub extends BinderBase implements EventParams {
    public final String name;

    public final int code;

    public NameCodeStub(
            final String name,
            final int code) {
        super(StringDecryptor.decrypt(""));
        this.name = name;
        this.code = code;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getCount() {
        return this.code;
    }

    @Override
    public final boolean dispatchTransaction(
            final int code,
            final Parcel data,
            final Parcel reply,
            final int flags) {
        // Transaction 1 replies with the name and 2 with the code. Any other code returns false,
        // telling the caller this stub did not handle it.
        switch (code) {
            case 1: {
                String value = name;
                // The no-exception marker is written before the value so the caller's reply
                // parsing sees success first.
                reply.writeNoException();
                reply.writeString(value);
                return true;
            }
            case 2: {
                int value = this.code;
                reply.writeNoException();
                reply.writeInt(value);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj != null && obj instanceof NameCodeStub) {
            NameCodeStub other = ((NameCodeStub) obj);
            return CoreUtils.equal(name, other.name)
                    && CoreUtils.equal(code, other.code);
        }
        return false;
    }
}
