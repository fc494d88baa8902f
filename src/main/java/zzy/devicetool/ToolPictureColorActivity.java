package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.PictureColorBackListener;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/** Picture colour: picks a picture and changes its colour saturation with the slider; saves the result. */
public class ToolPictureColorActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public Toolbar toolbar;
    public ImageView img;
    public Bitmap source;
    public Bitmap result;
    public SeekBar seekbar1;

    /** The picture with its colour saturation scaled by the factor (0 grey, 1 unchanged), through a ColorMatrix. */
    public static Bitmap saturate(Bitmap source, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float[] m = matrix.getArray();
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float[] in = {(c >> 16) & 255, (c >> 8) & 255, c & 255, c >>> 24};
            int out = 0;
            for (int row = 0; row < 4; row++) {
                float v = m[row * 5] * in[0] + m[row * 5 + 1] * in[1] + m[row * 5 + 2] * in[2] + m[row * 5 + 3] * in[3] + m[row * 5 + 4];
                out |= Math.max(0, Math.min(255, Math.round(v))) << (row == 3 ? 24 : 16 - 8 * row);
            }
            pixels[i] = out;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_color);
        toolbar = findViewById(R.id.toolbar);
        img = findViewById(R.id.img);
        toolbar.setTitle(getString(R.string.title_imagecolor));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PictureColorBackListener(this));
        ((MaterialButton) findViewById(R.id.button1)).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        ((MaterialButton) findViewById(R.id.button2)).setOnClickListener(v -> save());
        seekbar1 = findViewById(R.id.seekbar1);
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (source != null) {
                    show();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void show() {
        result = saturate(source, seekbar1.getProgress() / 100f);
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
