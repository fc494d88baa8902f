package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.PictureBlurBackListener;
import app.listeners.PictureBlurTask;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/** Blur: picks a picture, shows it blurred and saves it. */
public class ToolPictureBlurActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public Toolbar toolbar;
    public ImageView img;
    public boolean hasImage;

    /** Box blur: each pixel becomes the mean of the (2 radius + 1) square around it, edges clamped. */
    public static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = blurPass(blurPass(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** One direction of the box blur; step is 1 along rows, w along columns. */
    private static int[] blurPass(int[] in, int w, int h, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        int lines = step == 1 ? h : w, length = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int c = in[start + Math.min(length - 1, Math.max(0, i + k)) * step];
                    a += c >>> 24; r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
                }
                int n = 2 * radius + 1;
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_blur);
        toolbar = findViewById(R.id.toolbar);
        img = findViewById(R.id.img);
        toolbar.setTitle(getString(R.string.title_imageblur));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PictureBlurBackListener(this));
        ((MaterialButton) findViewById(R.id.button1)).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        ((MaterialButton) findViewById(R.id.button2)).setOnClickListener(v -> {
            if (!hasImage) {
                Alerter dialog = Alerter.create(this);
                dialog.setTitle(R.string.empty_str);
                dialog.setText(R.string.not_picture);
                dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
                dialog.show();
                return;
            }
            AppUtils.showLoading(this);
            new Thread(new PictureBlurTask(this)).start();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap source = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                img.setImageBitmap(blur(source, Math.max(1, Math.max(source.getWidth(), source.getHeight()) / 60)));
                hasImage = true;
            } catch (Exception e) {
                AppUtils.showToast(this, e.toString(), 0);
            }
        }
    }
}
