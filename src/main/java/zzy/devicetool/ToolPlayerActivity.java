/*
 * Reads a url, a title and a live flag from the starting intent, shows the title in the toolbar
 * and streams the url into the VideoView, with one message view covering the loading, missing-url
 * and error states. Preparation is asynchronous: the loading message stays up until the prepared
 * callback hides it and starts playback.
 */
package zzy.devicetool;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.StringDecryptor;

/** The player the list screens open: plays the url extra in a VideoView under the title extra; a live stream gets no seek bar. */
public class ToolPlayerActivity extends AppCompatActivity {
    public VideoView videoView;

    public TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_player);
        String url = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        String title = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        boolean live = getIntent().getBooleanExtra(StringDecryptor.decrypt(""), false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A missing title extra arrives as null, which is shown as an empty title instead.
        toolbar.setTitle(title == null ? "" : title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        videoView = findViewById(R.id.player_video);
        message = findViewById(R.id.player_message);
        // With no url the screen only shows the message and returns before any listener or source
        // is set, so the video view stays idle.
        if (TextUtils.isEmpty(url)) {
            message.setText(R.string.player_no_url);
            return;
        }
        if (!live) {
            MediaController controller = new MediaController(this);
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
        }
        videoView.setOnPreparedListener(player -> {
            message.setVisibility(View.GONE);
            videoView.start();
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            message.setText(R.string.player_error);
            message.setVisibility(View.VISIBLE);
            // Returning true marks the error as handled, so VideoView shows no dialog of its own
            // and the message view reports it instead.
            return true;
        });
        message.setText(R.string.player_loading);
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
