package app.core.internal;

import ads.banner.internal.ParcelHolder;
import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class StatusState implements BundleCallback {
    public final StateMachine state;

    public StatusState(StateMachine state) {
        this.state = state;
    }

    @Override
    public void writeToBundle(Object bundle) {
        if (state != null && !(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.statusFlag)) {
            StateMachine machine = state;
            String busyKey = StringDecryptor.decrypt("");
            boolean busy;
            synchronized (machine.lock) {
                machine.update();
                busy = machine.currentState == 2;
            }
            ((Bundle) bundle).putBoolean(busyKey, busy);
            String readyKey = StringDecryptor.decrypt("");
            boolean ready;
            synchronized (machine.lock) {
                machine.update();
                ready = machine.currentState == 3;
            }
            ((Bundle) bundle).putBoolean(readyKey, ready);
        }
    }
}
