package app.core.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Watches the system settings for volume changes while measurement sessions run (registered by AdSession4): keeps
 * the music stream's volume and hands each change to the VolumeController and to every running session.
 */
public final class SettingsObserver extends ContentObserver {
    public final Context context;
    public final VolumeController owner;
    public float currentVolume;

    public SettingsObserver(Handler handler, Context context, VolumeController owner) {
        super(handler);
        this.context = context;
        this.owner = owner;
    }

    /** The music stream's volume as a fraction of its maximum (0 when it cannot be read). */
    public final float readVolume() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0.0f;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0.0f;
        }
        return Math.min(1.0f, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max);
    }

    /** Hands the current volume to the owner and to every running session. */
    public final void onRegister() {
        this.owner.volume = this.currentVolume;
        for (Object session : ListenerRegistry.INSTANCE.getPending()) {
            WebViewBridge bridge = ((AdSession4) session).webHost;
            if (bridge != null) {
                bridge.sendRatio(this.currentVolume);
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        float volume = readVolume();
        if (volume != this.currentVolume) {
            this.currentVolume = volume;
            onRegister();
        }
    }
}
