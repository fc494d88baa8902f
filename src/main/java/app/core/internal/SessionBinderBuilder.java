/*
 * Builder that collects a binder and five values, recording each set value as a bit in flags. The
 * setters shown OR bits 2 and 4 into the mask. build returns a SignalRequestImpl only when the
 * mask is complete and the binder is non-null. Otherwise it throws an IllegalStateException
 * listing every missing part.
 */
package app.core.internal;

import android.os.IBinder;

import app.listeners.StringDecryptor;

public final class SessionBinderBuilder extends AbstractRecord {

    public IBinder binder;
    public byte flags;
    public int mode;
    public float scale;
    public String tag;
    public String name;
    public int count;

    public SessionBinderBuilder() {
        super();
    }

    public final AbstractRecord setMode(int mode) {
        this.mode = mode;
        this.flags |= 2;
        return this;
    }

    public final AbstractRecord setScale(float scale) {
        this.scale = scale;
        this.flags |= 4;
        return this;
    }

    public final ServiceSessionInfo build() {
        // 31 is bits 1, 2, 4, 8 and 16 together, so all five flagged values must be set; the
        // binder has no bit and is checked on its own.
        if(flags == 31 && binder != null) {
            return new SignalRequestImpl(this.binder, this.name, this.mode, this.scale, this.count, this.tag);
        }

        // Collects the parts that were never set
        StringBuilder missing = new StringBuilder();
        if(binder == null) {
            missing.append(StringDecryptor.decrypt(""));
        }

        if((flags & 1) == 0) {
            missing.append(StringDecryptor.decrypt(""));
        }

        if((flags & 2) == 0) {
            missing.append(StringDecryptor.decrypt(""));
        }

        if((flags & 4) == 0) {
            missing.append(StringDecryptor.decrypt(""));
        }

        if((flags & 8) == 0) {
            missing.append(StringDecryptor.decrypt(""));
        }

        if((flags & 16) == 0) {
            missing.append(StringDecryptor.decrypt(""));
        }

        throw new IllegalStateException(StringDecryptor.decrypt("").concat(missing.toString()));
    }
}
