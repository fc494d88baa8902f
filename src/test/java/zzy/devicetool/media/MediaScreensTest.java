package zzy.devicetool.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.ads2.UriPathUtils;
import app.listeners.ExtractAudioRunnable;
import zzy.devicetool.R;
import zzy.devicetool.ToolExtractAudioActivity;
import zzy.devicetool.ToolIptvActivity;
import zzy.devicetool.ToolLiveChinaActivity;
import zzy.devicetool.ToolMusicActivity;
import zzy.devicetool.ToolPlayerActivity;
import zzy.devicetool.ToolVideo2GifActivity;
import zzy.devicetool.ToolVipVideoActivity;
import zzy.devicetool.ToolVipVideoBrowserActivity;
import zzy.devicetool.ToolVideoSearchActivity;
import zzy.devicetool.yellow.ToolVideoActivity;
import zzy.devicetool.yellow.ToolYellowActivity;
import zzy.devicetool.yellow.ToolZhiboActivity;

/** The video, music and live screens, started with their route's Intent; media files are ones the test writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaScreensTest {

    static <T extends Activity> T open(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen), screen);
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(Activity activity, int text) {
        return shows(activity.getWindow().getDecorView(), activity.getString(text));
    }

    static File file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void playerPlaysTheUrlExtraAndSaysWhenThereIsNone() throws Exception {
        File video = file("clip.mp4", new byte[16]);
        ToolPlayerActivity player = open(new Intent(RuntimeEnvironment.getApplication(), ToolPlayerActivity.class)
                .putExtra("", video.getPath()), ToolPlayerActivity.class);
        assertEquals(video.getPath(), shadowOf(player.videoView).getVideoURIString());
        shadowOf(player.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, player.message.getVisibility());
        assertTrue(player.videoView.isPlaying());
        shadowOf(player.videoView).getOnErrorListener().onError(null, 1, 0);
        assertTrue(shows(player, R.string.player_error));
        ToolPlayerActivity empty = open(zzy.devicetool.yellow.ToolPlayerActivity.class);
        assertTrue(shows(empty, R.string.player_no_url));
    }

    @Test
    public void extractAudioWantsAVideoAndWritesItsAudioTrack() throws Exception {
        ToolExtractAudioActivity extract = open(ToolExtractAudioActivity.class);
        click(extract, R.id.button2);
        assertTrue(shows(extract, R.string.string_0382));
        File video = file("film.mp4", new byte[64]);
        MediaFormat picture = MediaFormat.createVideoFormat("video/avc", 16, 16);
        MediaFormat sound = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        byte[] samples = new byte[] {1, 2, 3, 4, 5, 6, 7, 8};
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), picture, new byte[32]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), sound, samples);
        extract.lj.setText(video.getPath());
        File dir = new File(UriPathUtils.getExternalStoragePath() + extract.getString(R.string.string_02cf));
        dir.mkdirs();
        new ExtractAudioRunnable(extract, "film.m4a").run();
        File audio = new File(dir, "film.m4a");
        assertTrue(audio.length() > 0);
        click(extract, R.id.button2);
        waitFor(() -> extract.getString(R.string.string_010d).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void iptvAndLiveTvShowTheErrorForTheHiddenListAndPlayAChannel() throws Exception {
        ToolIptvActivity iptv = open(ToolIptvActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(iptv.getString(R.string.channels_failed), ShadowToast.getTextOfLatestToast());
        ToolLiveChinaActivity live = open(ToolLiveChinaActivity.class);
        HashMap<String, Object> channel = new HashMap<>();
        channel.put("", "http://127.0.0.1:1/live.m3u8");
        live.listmap.add(channel);
        live.rv.getAdapter().notifyDataSetChanged();
        live.rv.measure(0, 0);
        live.rv.layout(0, 0, 480, 800);
        live.rv.getChildAt(0).performClick();
        Intent started = shadowOf(live).getNextStartedActivity();
        assertEquals(ToolPlayerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void video2GifMakesAGifOfThePickedVideo() throws Exception {
        ToolVideo2GifActivity screen = open(ToolVideo2GifActivity.class);
        File video = file("walk.mp4", new byte[64]);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "300");
        for (int t = 0; t < 300; t += 100) {
            Bitmap frame = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888);
            frame.eraseColor(t == 0 ? 0xffff0000 : 0xff0000ff);
            ShadowMediaMetadataRetriever.addFrame(source, t * 1000L, frame);
        }
        click(screen, R.id.button1);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ToolVideo2GifActivity.GifMakeService.class, service).create().startCommand(0, 1);
        waitFor(() -> screen.textView.getText().toString().contains(".gif"));
        String path = screen.textView.getText().toString().substring(screen.getString(R.string.gif_saved).length());
        byte[] gif = Files.readAllBytes(new File(path).toPath());
        assertEquals("GIF89a", new String(gif, 0, 6, "US-ASCII"));
        assertEquals(3, MediaRulesTest.gifFrames(gif).size());
    }

    @Test
    public void musicAndVipVideoWantTheirInput() throws Exception {
        ToolMusicActivity music = open(ToolMusicActivity.class);
        click(music, R.id.fab);
        assertTrue(music.textInputLayout.isErrorEnabled());
        music.textInputEditText.setText("song");
        click(music, R.id.fab);
        waitFor(() -> !app.ads2.AppUtils.progressDialog.isShowing());
        assertEquals(0, music.listmap.size());
        ToolVipVideoActivity vip = open(ToolVipVideoActivity.class);
        click(vip, R.id.fab);
        assertEquals(vip.getString(R.string.string_0397), vip.textInputLayout.getError().toString());
        click(vip, R.id.button1);
        Intent site = shadowOf(vip).getNextStartedActivity();
        assertEquals(ToolVipVideoBrowserActivity.class.getName(), site.getComponent().getClassName());
        assertFalse(vip.web.isShown());
    }

    @Test
    public void videoSearchAndDetailsShowTheirErrorsForTheHiddenSite() throws Exception {
        ToolVideoSearchActivity search = open(ToolVideoSearchActivity.class);
        click(search, R.id.fab);
        assertTrue(search.textInputLayout.isErrorEnabled());
        search.textInputEditText.setText("film");
        click(search, R.id.fab);
        waitFor(() -> shows(search, R.string.string_0288));
    }

    @Test
    public void yellowScreensShowTheirErrorPathForTheHiddenList() throws Exception {
        open(ToolYellowActivity.class);
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        Intent room = new Intent(RuntimeEnvironment.getApplication(), ToolZhiboActivity.class).putExtra("", "Rooms");
        ToolZhiboActivity rooms = open(room, ToolZhiboActivity.class);
        assertEquals("Rooms", ((androidx.appcompat.widget.Toolbar) rooms.findViewById(R.id.toolbar)).getTitle().toString());
        ToolVideoActivity videos = open(ToolVideoActivity.class);
        waitFor(() -> !videos.srl.isLoading());
        assertEquals(videos.listmap.size(), videos.rv.getAdapter().getItemCount());
    }

    @Test
    public void audioUrlDialogOfTheDispatcherPlaysTheEnteredAddress() {
        ToolMusicActivity host = open(ToolMusicActivity.class);
        app.dialog.ToolDispatcher.handleUtilityItem(host, host.getString(R.string.title_base64med));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.myutil_input_2).performClick();
        assertTrue(((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.myutil_input_inputLayout)).isErrorEnabled());
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("42"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        ((TextView) dialog.findViewById(R.id.myutil_input_input)).setText("42");
        dialog.findViewById(R.id.myutil_input_2).performClick();
        idle();
        assertTrue(app.dialog.ToolDispatcher.player.isPlaying());
    }
}
