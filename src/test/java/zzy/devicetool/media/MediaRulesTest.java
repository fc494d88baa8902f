package zzy.devicetool.media;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import zzy.devicetool.R;
import zzy.devicetool.ToolMusicActivity;
import zzy.devicetool.ToolIptvActivity;
import zzy.devicetool.ToolVideo2GifActivity;

/** The rules the media screens rest on: the GIF encoder, the playlist reading, the download dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaRulesTest {

    /** The frames of a GIF, read back with the JDK's own GIF reader. */
    static List<BufferedImage> gifFrames(byte[] gif) throws Exception {
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(gif))) {
            reader.setInput(in);
            List<BufferedImage> frames = new ArrayList<>();
            for (int i = 0; i < reader.getNumImages(true); i++) {
                frames.add(reader.read(i));
            }
            return frames;
        }
    }

    @Test
    public void gifBytesDecodeBackToTheFramesAndReportProgress() throws Exception {
        Bitmap noisy = Bitmap.createBitmap(70, 50, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 70; x++) {
                noisy.setPixel(x, y, 0xff000000 | (x * 37 % 256) << 16 | (y * 53 % 256) << 8 | (x * y) % 256);
            }
        }
        Bitmap white = Bitmap.createBitmap(70, 50, Bitmap.Config.ARGB_8888);
        white.eraseColor(0xffffffff);
        List<int[]> progress = new ArrayList<>();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ToolVideo2GifActivity.GifMaker((frm, tot) -> progress.add(new int[] {frm, tot}))
                .encode(Arrays.asList(noisy, white), 100, out);
        List<BufferedImage> frames = gifFrames(out.toByteArray());
        assertEquals(2, frames.size());
        assertEquals(70, frames.get(0).getWidth());
        for (int y = 0; y < 50; y += 7) {
            for (int x = 0; x < 70; x += 3) {
                int want = noisy.getPixel(x, y);
                int got = frames.get(0).getRGB(x, y);
                for (int shift = 0; shift <= 16; shift += 8) {
                    int difference = Math.abs((want >> shift & 0xff) - (got >> shift & 0xff));
                    assertEquals("pixel " + x + "," + y, 0, difference / 52);
                }
            }
        }
        assertEquals(0xffffffff, frames.get(1).getRGB(69, 49));
        assertEquals(2, progress.size());
        assertEquals(2, progress.get(1)[0]);
        assertEquals(2, progress.get(1)[1]);
    }

    @Test
    public void playlistLinesBecomeChannels() {
        String m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"1\",News\nhttp://127.0.0.1/news.m3u8\n\n#EXTINF:-1,Sport\r\nhttp://127.0.0.1/sport.m3u8\n";
        List<java.util.HashMap<String, Object>> channels = ToolIptvActivity.parsePlaylist(m3u);
        assertEquals(2, channels.size());
        assertEquals("http://127.0.0.1/sport.m3u8", channels.get(1).get(""));
        assertEquals(0, ToolIptvActivity.parsePlaylist("no playlist here\n#only a comment").size() - 1);
    }

    @Test
    public void downloadDialogSavesTheFileFromTheServer() throws Exception {
        byte[] body = "not really a video".getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            ToolMusicActivity activity = Robolectric.buildActivity(ToolMusicActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ToolMusicActivity.class)).setup().get();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
            AppUtils.downloadFile(activity, "Download", "/Download/", url, "", "v.mp4");
            View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.download_start);
            dialog.performClick();
            File saved = new File(UriPathUtils.getExternalStoragePath() + "/Download/v.mp4");
            for (int i = 0; i < 200 && saved.length() < body.length; i++) {
                Thread.sleep(25);
                org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(new String(body, "UTF-8"), new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        } finally {
            server.stop(0);
        }
    }
}
