/*
 * Two chained response handlers for the music screen. MusicRequestCallback parses a JSON reply
 * through nested maps, fills the title and author views, then starts a second request whose URL is
 * built around one value from that reply. Its inner PrepareHolder parses the second reply and
 * points the activity's shared MediaPlayer at a URL from it. It prepares the player
 * asynchronously, with prepared and completion listeners tied to the dialog. An exception in
 * either step dismisses the shared progress dialog rather than propagating.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.AppUtils;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import zzy.devicetool.ToolMusicActivity;

public class MusicRequestCallback extends ErrorListener {
    public final ToolMusicActivity.Recyclerview1Adapter adapter;
    public final TextView titleView;
    public final TextView authorView;
    public final AlertDialog dialog;

    public MusicRequestCallback(ToolMusicActivity.Recyclerview1Adapter adapter,
                                 TextView titleView, TextView authorView,
                                 AlertDialog dialog) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.authorView = authorView;
        this.dialog = dialog;
    }

    @Override
    public void onError(String error, Exception err) {
        try {
            // The string passed to onError is treated as the JSON body. Each nested level is
            // written back with toJson and parsed again, so it comes out as a typed HashMap or
            // list.
            HashMap<String, Object> response = new Gson().fromJson(error, new TypeToken<HashMap<String, Object>>() {}.getType());
            HashMap<String, Object> result = new Gson().fromJson(new Gson().toJson(response.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
            ArrayList<HashMap<String, Object>> musicList = new Gson().fromJson(new Gson().toJson(result.get(StringDecryptor.decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            HashMap<String, Object> music = new Gson().fromJson(new Gson().toJson(result.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
            // The CharSequence casts throw if a field is not a string, and the catch below then
            // closes the progress dialog.
            titleView.setText((CharSequence) music.get(StringDecryptor.decrypt("")));
            authorView.setText((CharSequence) music.get(StringDecryptor.decrypt("")));

            // The second URL is a fixed prefix, one field of music and a fixed suffix; a missing
            // field is concatenated as the text null.
            UploadTask requestNetFile = UploadTask.create(adapter.activity, StringDecryptor.decrypt("") + music.get(StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""));
            // The listener is assigned before get() starts the request, so PrepareHolder receives
            // its reply.
            requestNetFile.listener = new PrepareHolder();
            requestNetFile.get();
        } catch (Exception exception) {
            AppUtils.progressDialog.dismiss();
        }
    }

    /**
     * Inner handler for the second reply; being non-static, it reads the outer adapter and dialog
     * directly.
     */
    public class PrepareHolder extends ErrorListener {
        // Outer callback, reached from MusicSeekBarListener
        public final MusicRequestCallback requestCallback = MusicRequestCallback.this;

        @Override
        public void onError(String h, Exception e) {
            try {
                adapter.activity.music = new Gson().fromJson(h, new TypeToken<HashMap<String, Object>>() {}.getType());
                // reset() puts the shared player back to idle, so setDataSource is allowed even
                // when an earlier track was loaded.
                adapter.activity.mediaPlayer.reset();
                adapter.activity.mediaPlayer.setDataSource((String) adapter.activity.music.get(StringDecryptor.decrypt("")));
                // prepareAsync returns at once; setup continues in MediaPreparedListener when
                // preparation finishes.
                adapter.activity.mediaPlayer.prepareAsync();
                adapter.activity.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, dialog));
                adapter.activity.mediaPlayer.setOnCompletionListener(new DialogDismissListener3(dialog));
            } catch (Exception exception) {
                AppUtils.progressDialog.dismiss();
            }
        }
    }
}
