/*
 * Takes a snapshot of the device's audio state for an AudioOwner's context each time call() runs
 * and returns it as a ViewState, so the work can be handed to an executor as a Callable. Every
 * call queries AudioManager afresh and caches nothing between calls.
 */
package app.core.internal;

import android.content.Context;
import android.media.AudioManager;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;

import java.util.concurrent.Callable;

import app.listeners.StringDecryptor;

public final class AudioStateReader implements Callable {

	public final AudioOwner owner;

	@Override
	public final Object call() {
		Context context = this.owner.context;
		String systemService = StringDecryptor.decrypt("");
		AudioManager audioManager = (AudioManager) context.getSystemService(systemService);
		int mode = audioManager.getMode();
		boolean musicActive = audioManager.isMusicActive();
		boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
		// Stream type 3 is AudioManager.STREAM_MUSIC; stream type 2, read further down, is
		// AudioManager.STREAM_RING.
		int streamVolume3 = audioManager.getStreamVolume(3);
		PrefValue volumeFlag = Flags3.volumeFlag;
		// The flag value is unboxed here, so a null entry throws NullPointerException. When the
		// flag is false, currentVolume and maxVolume both stay -1 in the ViewState.
		boolean volumeEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(volumeFlag);
		int maxVolume = -1;
		int currentVolume;
		if (volumeEnabled) {
			currentVolume = AppContainer.INSTANCE.themeProvider.getMinVolume(audioManager);
			maxVolume = audioManager.getStreamMaxVolume(3);
		} else {
			currentVolume = -1;
		}
		int ringerMode = audioManager.getRingerMode();
		int streamVolume2 = audioManager.getStreamVolume(2);
		AppContainer container = AppContainer.INSTANCE;
		float volumeRatio = container.volumeReader.getVolume();
		boolean muted = container.volumeReader.isMuted();
		ViewState state = new ViewState(mode, musicActive, speakerphoneOn, streamVolume3, currentVolume, maxVolume, ringerMode, streamVolume2, volumeRatio, muted);
		return state;
	}


	public AudioStateReader(AudioOwner audioOwner) {
		this.owner = audioOwner;
	}

}
