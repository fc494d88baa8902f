package app.event.remote;

import android.os.Bundle;
import android.os.RemoteException;

/** AnalyticsService task: hands on the consent settings. */
public final class SetConsentTask extends ServiceTask {
    public final AnalyticsService owner;
    public final Bundle consentSettings;

    public SetConsentTask(AnalyticsService owner, Bundle consentSettings) {
        super(owner, true);
        this.owner = owner;
        this.consentSettings = consentSettings;
    }

    @Override
    public final void execute() throws RemoteException {
        remote(owner).setDefaultParams(consentSettings, timestamp);
    }
}
