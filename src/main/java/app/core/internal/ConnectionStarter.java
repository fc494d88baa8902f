package app.core.internal;

import app.error.dialog.ErrorCodeException;
import app.network.beacon.TimeoutListener;

import java.io.IOException;
import java.util.Objects;

public final class ConnectionStarter implements Runnable {
    public final TaskHost owner;


    public ConnectionStarter(TaskHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskHost task = this.owner;
        Objects.requireNonNull(task);
        try {
            if (task.loadResult == null && task.isAppContext) {
                TimeoutListener beaconManager = new TimeoutListener(task.context, 30000L, false, false);
                beaconManager.setEnabled(true);
                task.loadResult = beaconManager;
            }
        } catch (ErrorCodeException | IOException e) {
            task.loadResult = null;
        }
    }
}
