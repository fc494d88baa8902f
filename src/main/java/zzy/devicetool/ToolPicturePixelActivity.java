package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.PicturePixelBackListener;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/** Mosaic: picks a picture, shows it pixelated and saves it. */
public class ToolPicturePixelActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public Toolbar toolbar;
    public ImageView img;
    public Bitmap source;
    public Bitmap result;

    /** Mosaic: each block x block square becomes the mean colour of its pixels. */
    public static Bitmap mosaic(Bitmap source, int block) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int top = 0; top < h; top += block) {
            for (int left = 0; left < w; left += block) {
                int right = Math.min(w, left + block), bottom = Math.min(h, top + block), n = (right - left) * (bottom - top);
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int c = pixels[y * w + x];
                        a += c >>> 24; r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
                    }
                }
                int mean = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                for (int y = top; y < bottom; y++) {
                    java.util.Arrays.fill(pixels, y * w + left, y * w + right, mean);
                }
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_pixel);
        toolbar = findViewById(R.id.toolbar);
        img = findViewById(R.id.img);
        toolbar.setTitle(getString(R.string.title_imagemosaic));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PicturePixelBackListener(this));
        ((MaterialButton) findViewById(R.id.button1)).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        ((MaterialButton) findViewById(R.id.button2)).setOnClickListener(v -> save());
    }

    private void show() {
        result = mosaic(source, Math.max(2, Math.max(source.getWidth(), source.getHeight()) / 32));
        img.setImageBitmap(result);
    }

    private void save() {
        Alerter dialog = Alerter.create(this);
        if (result == null) {
            dialog.setTitle(R.string.empty_str);
            dialog.setText(R.string.not_picture);
            dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
        } else {
            String path = AppUtils.saveBitmap(this, result, "/" + Environment.DIRECTORY_PICTURES,
                    "IMG_" + System.currentTimeMillis() + ".png");
            if (path == null) {
                dialog.setTitle(R.string.empty_str);
                dialog.setText(R.string.unknown_error);
                dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
            } else {
                AppUtils.addToGallery(this, new java.io.File(path));
                dialog.setTitle(R.string.operation_tip);
                dialog.setText(getString(R.string.stored_at) + path);
                dialog.setBackgroundColorInt(getResources().getColor(R.color.md_theme_dark_onPrimaryContainer));
            }
        }
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                source = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                show();
            } catch (Exception e) {
                AppUtils.showToast(this, e.toString(), 0);
            }
        }
    }
}
