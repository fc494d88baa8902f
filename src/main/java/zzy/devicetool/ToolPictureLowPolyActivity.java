package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.LowPolyBackClickListener;
import app.listeners.LowPolySaveTask;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/** Low poly: picks a picture, shows it as flat triangles and saves it. */
public class ToolPictureLowPolyActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public Toolbar toolbar;
    public ImageView img;
    public boolean hasImage;

    /** Low poly: a grid of cells, each cut along its diagonal into two triangles filled with their mean colour. */
    public static Bitmap lowPoly(Bitmap source, int cell) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int top = 0; top < h; top += cell) {
            for (int left = 0; left < w; left += cell) {
                int right = Math.min(w, left + cell), bottom = Math.min(h, top + cell);
                for (int part = 0; part < 2; part++) {
                    long[] sum = new long[5];
                    for (int pass = 0; pass < 2; pass++) {
                        int mean = sum[4] == 0 ? 0 : (int) (sum[0] / sum[4]) << 24 | (int) (sum[1] / sum[4]) << 16
                                | (int) (sum[2] / sum[4]) << 8 | (int) (sum[3] / sum[4]);
                        for (int y = top; y < bottom; y++) {
                            for (int x = left; x < right; x++) {
                                if (((x - left) * (bottom - top) >= (y - top) * (right - left)) != (part == 0)) {
                                    continue;
                                }
                                int c = pixels[y * w + x];
                                if (pass == 0) {
                                    sum[0] += c >>> 24; sum[1] += (c >> 16) & 255; sum[2] += (c >> 8) & 255; sum[3] += c & 255; sum[4]++;
                                } else {
                                    pixels[y * w + x] = mean;
                                }
                            }
                        }
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_low_poly);
        toolbar = findViewById(R.id.toolbar);
        img = findViewById(R.id.img);
        toolbar.setTitle(getString(R.string.title_lowpoly));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new LowPolyBackClickListener(this));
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
            new Thread(new LowPolySaveTask(this)).start();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap source = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                img.setImageBitmap(lowPoly(source, Math.max(2, Math.max(source.getWidth(), source.getHeight()) / 24)));
                hasImage = true;
            } catch (Exception e) {
                AppUtils.showToast(this, e.toString(), 0);
            }
        }
    }
}
