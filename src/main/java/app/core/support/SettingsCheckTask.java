package app.core.support;

import app.common.ServiceException;
import app.core.internal.Logger3;
import app.settings.SettingsClient;
import app.shared.SettingsState;
import app.listeners.StringDecoder;

import android.content.Context;

import java.io.IOException;

public final class SettingsCheckTask extends BackgroundTask
{
    public final Context context;

    public SettingsCheckTask(final Context context) {
        this.context = context;
    }

    @Override
    public final void runCheck() {
        boolean b = false;
        try {
            b = SettingsClient.readFlag(this.context);
        }
        catch (IOException | IllegalStateException | ServiceException ex) {
            Logger3.errorWithThrowable(StringDecoder.decode(""), ex);
        }
        SettingsState.update(b);
        Logger3.info(new StringBuilder(43).append(StringDecoder.decode("")).append(b).toString());
    }
}
