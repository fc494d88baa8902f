/*
 * Passes the stored ProtoList to onReset on the PlaybackEventListener it receives.
 */
package app.core.internal;

public final class SettingsApplier implements ResultCallback2 {
    public final ProtoList settings;

    public SettingsApplier(ProtoList settings) {
        this.settings = settings;
    }

    @Override
    public final void onResult(Object obj) {
        ((PlaybackEventListener) obj).onReset(this.settings);
    }
}
