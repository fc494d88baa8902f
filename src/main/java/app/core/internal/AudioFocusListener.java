/*
 * Receives audio focus changes and posts each one to handler as a StateRunnable carrying this
 * listener and the focus code, so the change is handled on the handler's thread rather than the
 * caller's.
 */
package app.core.internal;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

   public final AudioFocusController owner;
   public final Handler handler;


   public AudioFocusListener(AudioFocusController owner, Handler handler) {
      this.owner = owner;
      this.handler = handler;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      StateRunnable task = new StateRunnable(this, focusChange);
      this.handler.post(task);
   }
}
