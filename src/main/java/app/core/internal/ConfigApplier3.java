package app.core.internal;

import android.os.RemoteException;

/** Hands the reward the user earned to the rewarded-video listener EventRouter keeps in stateCallbacks. */
public final class ConfigApplier3 implements Action2 {
    public final EventParams reward;

    public ConfigApplier3(EventParams reward) {
        this.reward = reward;
    }

    @Override
    public final void accept(Object listener) throws RemoteException {
        ((StateCallback) listener).onRewarded(this.reward);
    }
}
