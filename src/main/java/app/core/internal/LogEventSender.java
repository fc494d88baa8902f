/*
 * Sends a named event by building an AppInfoMessage with the app's package name, default fields
 * and a nested SettingsMessage12 holding the event name and type 2. It then hands the built
 * message to a ServiceConnectionHelper and starts its connection. Each call creates its own
 * helper, so calls share no connection state.
 */
package app.core.internal;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class LogEventSender {
    public final Context context;
    public final Looper looper;

    public LogEventSender(@NonNull Context context, @NonNull Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void sendEvent(@NonNull String event) {
        MessageBuilder newBuilder = AppInfoMessage.newBuilder();
        String packageName = this.context.getPackageName();
        // Every direct write to a builder's message is preceded by ensureMutable; keep that
        // pairing when adding setters.
        newBuilder.ensureMutable();
        AppInfoMessage.setPackageName((AppInfoMessage) newBuilder.message, packageName);
        newBuilder.ensureMutable();
        AppInfoMessage.setDefaults((AppInfoMessage) newBuilder.message);
        MessageBuilder settingsBuilder = SettingsMessage12.newBuilder();
        settingsBuilder.ensureMutable();
        SettingsMessage12.setName((SettingsMessage12) settingsBuilder.message, event);
        settingsBuilder.ensureMutable();
        SettingsMessage12.setType((SettingsMessage12) settingsBuilder.message, 2);
        newBuilder.ensureMutable();
        // The settings message is built completely before being attached to the envelope.
        AppInfoMessage.setSettings((AppInfoMessage) newBuilder.message, (SettingsMessage12) settingsBuilder.build());
        AppInfoMessage clientEnvelope = (AppInfoMessage) newBuilder.build();
        Context context = this.context;
        Looper looper = this.looper;
        ServiceConnectionHelper serviceConnectionHelper = new ServiceConnectionHelper(context, looper, clientEnvelope);
        // The lock and the connected flag make connect run at most once for this helper, even if
        // another thread reaches it.
        synchronized (serviceConnectionHelper.lock) {
            if (!serviceConnectionHelper.connected) {
                serviceConnectionHelper.connected = true;
                serviceConnectionHelper.client.connect();
            }
        }
    }
}
