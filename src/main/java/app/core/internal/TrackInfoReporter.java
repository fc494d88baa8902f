/*
 * Collects format details of a media player's video and audio tracks into a string map and reports
 * it through the holder's event sink, then asks the holder's video view to report its duration.
 * Track reporting happens only when a flag looked up through ParcelHolder is true, the sink exists
 * and a player was given; the duration step runs whenever the holder has a handle. Reading the
 * track list can throw, in which case the error goes to an ErrorReporter and no track map is sent.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;

import java.util.HashMap;

public final class TrackInfoReporter implements Runnable {
    public final MediaPlayer player;
    public final PostOwner holder;

    public TrackInfoReporter(PostOwner holder, MediaPlayer player) {
        this.player = player;
        this.holder = holder;
    }

    @Override
    public final void run() {
        PostOwner customVideo = this.holder;
        MediaPlayer player = this.player;
        PrefValue trackInfoEnabled = Flags3.trackInfoEnabled;

        // The lookup result is unboxed to a boolean, so it must be a Boolean.
        boolean canReport = (boolean) ParcelHolder.instance.parcelHelpers.get(trackInfoEnabled);
        if (canReport && customVideo.eventSink != null && player != null) {
            MediaPlayer.TrackInfo[] trackInfoArray;
            try {
                trackInfoArray = player.getTrackInfo();
            } catch (RuntimeException e) {
                String message = StringDecryptor.decrypt("");
                SdkInitializer instance = AppContainer.INSTANCE.overlayServices;
                Context context = instance.appContext;
                ErrorReporter reporter = ErrorReporter4.forConfig(context, instance.config);
                reporter.report(e, message);
                trackInfoArray = null;
            }

            if (trackInfoArray != null) {
                HashMap<String, String> videoInfo = new HashMap<>();
                // Entries from all tracks share one map, and put replaces an existing key, so with
                // two video tracks the second track's values win for the same keys.
                for (int i = 0; i < trackInfoArray.length; i++) {
                    MediaPlayer.TrackInfo trackInfo = trackInfoArray[i];
                    // Null entries in the track array are skipped.
                    if (trackInfo != null) {
                        String key = null;
                        String value = null;
                        // Type 1 is MediaPlayer's video track type and 2 its audio track type; any
                        // other type, such as subtitles, adds nothing.
                        switch (trackInfo.getTrackType()) {
                            case 1: {
                                MediaFormat mediaFormat = trackInfo.getFormat();
                                // A track without a format adds no entries.
                                if (mediaFormat != null) {
                                    if (mediaFormat.containsKey(StringDecryptor.decrypt(""))) {
                                        try {
                                            float floatValue = mediaFormat.getFloat(StringDecryptor.decrypt(""));
                                            value = String.valueOf(floatValue);
                                            videoInfo.put(StringDecryptor.decrypt(""), value);
                                        } catch (ClassCastException e) {
                                            int intValue = mediaFormat.getInteger(StringDecryptor.decrypt(""));
                                            value = String.valueOf(intValue);
                                            videoInfo.put(StringDecryptor.decrypt(""), value);
                                        }
                                    }
                                    if (mediaFormat.containsKey(StringDecryptor.decrypt(""))) {
                                        // The integer is also kept on the holder in lastInteger,
                                        // not only in the map.
                                        customVideo.lastInteger = mediaFormat.getInteger(StringDecryptor.decrypt(""));
                                        value = String.valueOf(customVideo.lastInteger);
                                        videoInfo.put(StringDecryptor.decrypt(""), value);
                                    }
                                    if (mediaFormat.containsKey(StringDecryptor.decrypt("")) &&
                                            mediaFormat.containsKey(StringDecryptor.decrypt(""))){
                                        // Both keys are checked before either is read, since
                                        // getInteger throws when a key is missing.
                                        int width = mediaFormat.getInteger(StringDecryptor.decrypt(""));
                                        int height = mediaFormat.getInteger(StringDecryptor.decrypt(""));
                                        // UiHelper combines the two integers into one string
                                        // value.
                                        value = UiHelper.append("", UiHelper.newStringBuilderWithInt(width), height);
                                        videoInfo.put(StringDecryptor.decrypt(""), value);
                                    }
                                    if (mediaFormat.containsKey(StringDecryptor.decrypt(""))) {
                                        value = mediaFormat.getString(StringDecryptor.decrypt(""));
                                        videoInfo.put(StringDecryptor.decrypt(""), value);
                                    }
                                    // This key is only queried on API level 30 or newer.
                                    if (Build.VERSION.SDK_INT >= 30 && mediaFormat.containsKey(StringDecryptor.decrypt(""))) {
                                        value = mediaFormat.getString(StringDecryptor.decrypt(""));
                                        key = StringDecryptor.decrypt("");
                                        videoInfo.put(key, value);
                                    }
                                }
                            }
                            break;
                            case 2: {
                                MediaFormat mediaFormat = trackInfo.getFormat();
                                if (mediaFormat != null) {
                                    if (mediaFormat.containsKey(StringDecryptor.decrypt(""))) {
                                        value = mediaFormat.getString(StringDecryptor.decrypt(""));
                                        videoInfo.put(StringDecryptor.decrypt(""), value);
                                    }
                                    if (Build.VERSION.SDK_INT >= 30 && mediaFormat.containsKey(StringDecryptor.decrypt(""))) {
                                        value = mediaFormat.getString(StringDecryptor.decrypt(""));
                                        key = StringDecryptor.decrypt("");
                                        videoInfo.put(key, value);
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // An empty map is not reported, so tracks with none of the checked keys send no
                // event.
                if (!videoInfo.isEmpty()) {
                    customVideo.eventSink.report(StringDecryptor.decrypt(""), videoInfo);
                }
            }

        }
        // This runs even when the flag was off or the track read failed; the handle must be a
        // CustomVideoView or the cast throws.
        Handle handle = customVideo.handle;
        if (handle != null) {
            CustomVideoView videoView = (CustomVideoView) handle;
            videoView.reportDuration();
        }
    }

}
