package zzy.devicetool;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads2.UriPathUtils;
import app.listeners.GifProgressListener;
import app.listeners.StringDecryptor;
import app.listeners.VideoBackClickListener;
import zzy.devicetool.base.BaseActivity;

/** Video to GIF: pick a video; GifMakeService takes its frames and writes a looping GIF, reporting frame/total here. */
public class ToolVideo2GifActivity extends BaseActivity {
    public static final int REQ_CD_VIDEO = 101;

    public ViewGroup root;

    public Toolbar toolbar;

    public MaterialButton button1;

    public AutoCompleteTextView textView;

    public MaterialCardView card;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            card.setVisibility(View.VISIBLE);
            textView.setText(intent.getStringExtra(StringDecryptor.decrypt("")));
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_tool_video2_gif;
    }

    @Override
    public void initParms(Bundle bundle, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(R.string.video2gif);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new VideoBackClickListener(this));
        BroadcastSender.getInstance(this).registerReceiver(receiver, new IntentFilter(StringDecryptor.decrypt("")));
        button1.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQ_CD_VIDEO));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getData() == null) {
                return;
            }
            card.setVisibility(View.VISIBLE);
            textView.setText(R.string.gif_working);
            startService(new Intent(this, GifMakeService.class).setData(data.getData()));
        }
    }

    @Override
    public void onDestroy() {
        BroadcastSender.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** The screen's local broadcasts (progress and result of GifMakeService). */
    public static class BroadcastSender {
        public static LocalBroadcastManager getInstance(Context context) {
            return LocalBroadcastManager.getInstance(context);
        }
    }

    /** Takes up to MAX_FRAMES frames, FRAME_MS apart, from the video and saves them as a GIF in the pictures folder. */
    public static class GifMakeService extends Service {
        static final int FRAME_MS = 100;
        static final int MAX_FRAMES = 50;
        static final int WIDTH = 240;

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            Uri video = intent == null ? null : intent.getData();
            new Thread(() -> {
                String result;
                try {
                    result = getString(R.string.gif_saved) + make(video);
                } catch (Exception e) {
                    result = getString(R.string.gif_failed);
                }
                BroadcastSender.getInstance(this).sendBroadcast(new Intent(StringDecryptor.decrypt(""))
                        .putExtra(StringDecryptor.decrypt(""), result));
                stopSelf(startId);
            }).start();
            return START_NOT_STICKY;
        }

        private String make(Uri video) throws IOException {
            List<Bitmap> frames = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, video);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long ms = duration == null ? 0 : Long.parseLong(duration);
                for (long t = 0; t < ms && frames.size() < MAX_FRAMES; t += FRAME_MS) {
                    Bitmap frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                    if (frame != null) {
                        int height = Math.max(1, frame.getHeight() * WIDTH / frame.getWidth());
                        frames.add(Bitmap.createScaledBitmap(frame, WIDTH, height, true));
                    }
                }
            } finally {
                retriever.release();
            }
            if (frames.isEmpty()) {
                throw new IOException("no frames");
            }
            File dir = new File(UriPathUtils.getExternalStoragePath() + getString(R.string.gif_folder));
            dir.mkdirs();
            File gif = new File(dir, System.currentTimeMillis() + ".gif");
            try (OutputStream out = new FileOutputStream(gif)) {
                new GifMaker(new GifProgressListener(this)).encode(frames, FRAME_MS, out);
            }
            return gif.getPath();
        }
    }

    /** A GIF89a encoder: a fixed 6x7x6 colour palette, LZW-coded frames, endless loop. */
    public static class GifMaker {
        public interface ProgressListener {
            void onProgress(int frm, int tot);
        }

        private final ProgressListener listener;

        public GifMaker(ProgressListener listener) {
            this.listener = listener;
        }

        /** Writes the frames (all of the first one's size) with delayMs between them. */
        public void encode(List<Bitmap> frames, int delayMs, OutputStream out) throws IOException {
            int width = frames.get(0).getWidth();
            int height = frames.get(0).getHeight();
            out.write("GIF89a".getBytes("US-ASCII"));
            writeShort(out, width);
            writeShort(out, height);
            out.write(new byte[] {(byte) 0xF7, 0, 0});
            for (int i = 0; i < 256; i++) {
                int c = i < 252 ? i : 0;
                out.write(new byte[] {(byte) (c / 42 * 255 / 5), (byte) (c / 6 % 7 * 255 / 6), (byte) (c % 6 * 255 / 5)});
            }
            out.write(new byte[] {0x21, (byte) 0xFF, 11});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            out.write(new byte[] {3, 1, 0, 0, 0});
            int[] pixels = new int[width * height];
            byte[] indices = new byte[pixels.length];
            for (int f = 0; f < frames.size(); f++) {
                frames.get(f).getPixels(pixels, 0, width, 0, 0, width, height);
                for (int i = 0; i < pixels.length; i++) {
                    indices[i] = (byte) paletteIndex(pixels[i]);
                }
                out.write(new byte[] {0x21, (byte) 0xF9, 4, 0});
                writeShort(out, delayMs / 10);
                out.write(new byte[] {0, 0, 0x2C, 0, 0, 0, 0});
                writeShort(out, width);
                writeShort(out, height);
                out.write(0);
                writeLzw(out, indices);
                if (listener != null) {
                    listener.onProgress(f + 1, frames.size());
                }
            }
            out.write(0x3B);
        }

        static int paletteIndex(int color) {
            return (Color.red(color) * 6 >> 8) * 42 + (Color.green(color) * 7 >> 8) * 6 + (Color.blue(color) * 6 >> 8);
        }

        private static void writeShort(OutputStream out, int value) throws IOException {
            out.write(value & 0xFF);
            out.write(value >> 8 & 0xFF);
        }

        /** The image data: 8-bit minimum code size, then variable-length LZW codes in sub-blocks of up to 255 bytes. */
        private static void writeLzw(OutputStream out, byte[] indices) throws IOException {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            HashMap<Integer, Integer> table = new HashMap<>();
            int[] bits = {0, 0};
            int codeSize = 9;
            int next = 258;
            writeCode(data, bits, 256, codeSize);
            int prefix = indices[0] & 0xFF;
            for (int i = 1; i < indices.length; i++) {
                int k = indices[i] & 0xFF;
                Integer code = table.get(prefix << 8 | k);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                writeCode(data, bits, prefix, codeSize);
                if (next < 4096) {
                    table.put(prefix << 8 | k, next++);
                    if (next > 1 << codeSize && codeSize < 12) {
                        codeSize++;
                    }
                } else {
                    writeCode(data, bits, 256, codeSize);
                    table.clear();
                    next = 258;
                    codeSize = 9;
                }
                prefix = k;
            }
            writeCode(data, bits, prefix, codeSize);
            writeCode(data, bits, 257, codeSize);
            if (bits[1] > 0) {
                data.write(bits[0]);
            }
            out.write(8);
            byte[] bytes = data.toByteArray();
            for (int i = 0; i < bytes.length; i += 255) {
                int n = Math.min(255, bytes.length - i);
                out.write(n);
                out.write(bytes, i, n);
            }
            out.write(0);
        }

        /** Appends code, lowest bit first; bits holds the pending byte and its bit count. */
        private static void writeCode(ByteArrayOutputStream data, int[] bits, int code, int size) {
            bits[0] |= code << bits[1];
            bits[1] += size;
            while (bits[1] >= 8) {
                data.write(bits[0] & 0xFF);
                bits[0] >>>= 8;
                bits[1] -= 8;
            }
        }
    }
}
