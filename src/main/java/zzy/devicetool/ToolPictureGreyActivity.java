package zzy.devicetool;

import app.ads2.AppUtils;
import app.ads2.GrayscaleFilter;
import app.listeners.BackClickListener5;
import app.listeners.ScanCompleteNotifier;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/** Greyscale: picks a picture, shows it in grey and saves the grey picture. */
public class ToolPictureGreyActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public Toolbar toolbar;
    public ImageView img;
    public Bitmap result;

    /** The grey copy of the bitmap: each pixel gets the mean of its red, green and blue. */
    public static Bitmap toGrey(Bitmap source) {
        int width = source.getWidth();
        int[] pixels = new int[width * source.getHeight()];
        AppUtils.forEachPixel(source, new GrayscaleFilter(pixels, width));
        return Bitmap.createBitmap(pixels, width, source.getHeight(), Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_grey);
        toolbar = findViewById(R.id.toolbar);
        img = findViewById(R.id.img);
        toolbar.setTitle(getString(R.string.title_imagegray));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener5(this));
        ((MaterialButton) findViewById(R.id.button1)).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        ((MaterialButton) findViewById(R.id.button2)).setOnClickListener(v -> save());
    }

    private void save() {
        if (result == null) {
            Alerter dialog = Alerter.create(this);
            dialog.setTitle(R.string.empty_str);
            dialog.setText(R.string.not_picture);
            dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
            dialog.show();
            return;
        }
        AppUtils.showLoading(this);
        new Thread(() -> {
            String path = AppUtils.saveBitmap(this, result, "/" + Environment.DIRECTORY_PICTURES,
                    "grey_" + System.currentTimeMillis() + ".png");
            if (path != null) {
                MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompleteNotifier(this, path));
            } else {
                runOnUiThread(() -> AppUtils.progressDialog.dismiss());
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap source = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                result = toGrey(source);
                img.setImageBitmap(result);
            } catch (Exception e) {
                AppUtils.showToast(this, e.toString(), 0);
            }
        }
    }
}
