/*
 * A live wallpaper service that plays a looping video full screen. For each engine, onCreate loads
 * the preferences and registers a volume broadcast receiver, which onDestroy unregisters. When the
 * surface is created, the engine reads a file path and a sound flag, then builds, prepares and
 * starts a MediaPlayer on that surface. Visibility changes pause or resume that player, and
 * destroying the surface releases it. The player therefore exists only between onSurfaceCreated
 * and onSurfaceDestroyed, and the receiver and the visibility callback both act on it.
 */
package zzy.devicetool.utils;

import app.listeners.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

public class VideoLiveWallpaper extends WallpaperService {

    public static final int DEFAULT_VALUE = 0;

    static {
        // The return values are discarded. The calls run once, when the class is loaded.
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    @Override
    public Engine onCreateEngine() {
        // Each call gives a new engine with its own player and receiver, so several engines of one
        // service (for example a preview and the live wallpaper) do not share playback state.
        return new VideoEngine();
    }

    public class VideoEngine extends Engine{

        public MediaPlayer mediaPlayer;
        public SharedPreferences preferences;
        public BroadcastReceiver volumeReceiver;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // MODE_MULTI_PROCESS asks the framework to reload the file when another process may
            // have written it, so settings saved elsewhere are seen here.
            preferences = getApplicationContext().getSharedPreferences(
                    StringDecryptor.decrypt(""), Context.MODE_MULTI_PROCESS);

            IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("")); //过滤器
            volumeReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    // The extra defaults to -1. Only 111 (full volume) and 110 (mute) change
                    // anything, and any other value, or a missing extra, leaves the volume as it
                    // is.
                    int Volume = intent.getIntExtra(StringDecryptor.decrypt(""), -1);
                    switch (Volume){
                        case 111:
                            mediaPlayer.setVolume(1.0F, 1.0F);
                            break;
                        case 110:
                            mediaPlayer.setVolume(0.0F, 0.0F);
                            break;
                    }
                }
            };
            //注册广播监听器
            registerReceiver(volumeReceiver, filter);
        }

        @Override
        public void onDestroy() {
            // This undoes the registerReceiver in onCreate. It runs before super so the receiver
            // goes away while the engine is still intact.
            unregisterReceiver(volumeReceiver);
            super.onDestroy();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // A new player is created each time the surface appears, matching the release in
            // onSurfaceDestroyed.
            mediaPlayer = new MediaPlayer();
            // The surface is attached before prepare so that decoded frames are drawn onto the
            // wallpaper.
            mediaPlayer.setSurface(surfaceHolder.getSurface());
            try {
                // If no path was saved, the empty default is passed to setDataSource. If no sound
                // flag was saved, the video starts muted.
                String strInputFile = preferences.getString(
                        StringDecryptor.decrypt(""), "");
                boolean isVolume = preferences.getBoolean(StringDecryptor.decrypt(""), false);
                mediaPlayer.setDataSource(strInputFile);
                mediaPlayer.setLooping(true);

                if (isVolume) {
                    mediaPlayer.setVolume(1.0F, 1.0F);
                } else {
                    mediaPlayer.setVolume(0.0F, 0.0F);
                }

                // Scaling keeps the aspect ratio and crops the overflow: a landscape video on a
                // portrait screen fills the height and loses its sides.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                // prepare is synchronous and blocks until the source is ready; start is valid only
                // after it.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // An IOException from setDataSource or prepare is only printed, and playback does
                // not start in this call.
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // This frees the decoder and the surface binding. Nulling the field shows that no
            // player exists until the next onSurfaceCreated.
            mediaPlayer.release();
            mediaPlayer = null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // start resumes from the position where pause stopped, so hiding and showing the
            // wallpaper continues the video and does not restart it.
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }
}
