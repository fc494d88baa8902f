/*
 * Writes two booleans into a Bundle from a StateMachine's current state, but only when a machine
 * is present and the status flag is off.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class StatusState implements BundleWritable {
    public final StateMachine state;

    public StatusState(StateMachine state) {
        this.state = state;
    }

    @Override
    public void write(Object bundle) {
        if (state != null && !(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.statusFlag)) {
            StateMachine machine = state;
            String busyKey = StringDecryptor.decrypt("");
            boolean busy;
            // Each read takes the machine's lock and refreshes first. The two reads lock
            // separately, so busy (state 2) and ready (state 3) come from two refreshes, and the
            // state may change between them.
            synchronized (machine.lock) {
                machine.refreshState();
                busy = machine.state == 2;
            }
            ((Bundle) bundle).putBoolean(busyKey, busy);
            String readyKey = StringDecryptor.decrypt("");
            boolean ready;
            synchronized (machine.lock) {
                machine.refreshState();
                ready = machine.state == 3;
            }
            ((Bundle) bundle).putBoolean(readyKey, ready);
        }
    }
}
