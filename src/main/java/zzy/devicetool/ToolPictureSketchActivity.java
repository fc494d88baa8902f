package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.PictureSketchBackListener;
import app.listeners.SaveSketchRunnable;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/** Sketch: picks a picture, shows it as a pencil sketch and saves it. */
public class ToolPictureSketchActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public Toolbar toolbar;
    public ImageView img;
    public boolean hasImage;

    /** Pencil sketch: the grey picture colour-dodged with its blurred negative. */
    public static Bitmap sketch(Bitmap source) {
        Bitmap grey = ToolPictureGreyActivity.toGrey(source);
        int w = grey.getWidth(), h = grey.getHeight();
        int[] base = new int[w * h];
        grey.getPixels(base, 0, w, 0, 0, w, h);
        int[] negative = new int[w * h];
        for (int i = 0; i < base.length; i++) {
            negative[i] = base[i] ^ 0x00ffffff;
        }
        Bitmap blurred = ToolPictureBlurActivity.blur(Bitmap.createBitmap(negative, w, h, Bitmap.Config.ARGB_8888),
                Math.max(1, Math.max(w, h) / 60));
        blurred.getPixels(negative, 0, w, 0, 0, w, h);
        for (int i = 0; i < base.length; i++) {
            int b = base[i] & 255, top = negative[i] & 255;
            int v = top == 255 ? 255 : Math.min(255, b * 255 / (255 - top));
            base[i] = 0xff000000 | v << 16 | v << 8 | v;
        }
        return Bitmap.createBitmap(base, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_sketch);
        toolbar = findViewById(R.id.toolbar);
        img = findViewById(R.id.img);
        toolbar.setTitle(getString(R.string.title_imagesketch));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PictureSketchBackListener(this));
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
            new Thread(new SaveSketchRunnable(this)).start();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap source = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                img.setImageBitmap(sketch(source));
                hasImage = true;
            } catch (Exception e) {
                AppUtils.showToast(this, e.toString(), 0);
            }
        }
    }
}
