package zzy.devicetool;

import app.ads2.AlphaKeepFilter;
import app.ads2.AppUtils;
import app.ads2.ChannelMixFilter;
import app.ads2.ChannelPassFilter;
import app.ads2.ColorAddFilter;
import app.ads2.ColorDivideFilter;
import app.ads2.GrayscaleFilter;
import app.ads2.InvertFilter;
import app.listeners.HideBackClickListener;
import app.listeners.HideProcessCallback;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/** Hidden picture: two pictures made into one that shows the first on white and the second on black. */
public class ToolPictureHideActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE1 = 101;
    public static final int REQ_CD_IMAGE2 = 102;
    public Toolbar toolbar;
    public ImageView img1;
    public ImageView img2;
    public ImageView img;
    public Bitmap image1;
    public Bitmap image2;
    public boolean isInputImage1Ready;
    public boolean isInputImage2Ready;
    public boolean isHanding;

    /** Makes the hidden picture off the main thread and reports to its callback. */
    public static class HideTaskHolder implements Runnable {
        public final ToolPictureHideActivity this$0;
        public final ToolPictureHideActivity activity;
        public final Bitmap white;
        public final Bitmap black;
        public AppUtils.ToolCallback callback;

        public HideTaskHolder(ToolPictureHideActivity activity, Bitmap white, Bitmap black) {
            this.this$0 = activity;
            this.activity = activity;
            this.white = white;
            this.black = black;
            this.callback = new HideProcessCallback(this);
        }

        @Override
        public void run() {
            Bitmap result = hide(white, black, callback);
            activity.runOnUiThread(() -> activity.img.setImageBitmap(result));
            callback.onComplete(result);
        }
    }

    /** One pixel step: the processor writes the new pixels into the array, which becomes a new bitmap. */
    private static Bitmap apply(Bitmap source, AppUtils.PixelProcessor processor, int[] pixels,
                                AppUtils.ToolCallback callback, int step) {
        AppUtils.forEachPixel(source, processor);
        callback.onProgress(step / 8f);
        return Bitmap.createBitmap(pixels, source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * The hidden picture of two pictures (the second is scaled to the first's size): both in grey, the white-side
     * one lifted to the upper half of the grey scale and the black-side one pressed to the lower half; the alpha is
     * 255 minus their difference and the grey is the black-side grey divided by that alpha.
     */
    public static Bitmap hide(Bitmap white, Bitmap black, AppUtils.ToolCallback callback) {
        int w = white.getWidth(), h = white.getHeight(), n = w * h;
        black = Bitmap.createScaledBitmap(black, w, h, true);
        int[] upper = new int[256], lower = new int[256];
        for (int i = 0; i < 256; i++) {
            upper[i] = i / 2 + 128;
            lower[i] = i / 2;
        }
        int[] p;
        Bitmap greyWhite = apply(white, new GrayscaleFilter(p = new int[n], w), p, callback, 1);
        Bitmap greyBlack = apply(black, new GrayscaleFilter(p = new int[n], w), p, callback, 2);
        Bitmap upperWhite = apply(greyWhite, new ChannelMixFilter(p = new int[n], w, upper), p, callback, 3);
        Bitmap lowerBlack = apply(greyBlack, new ChannelMixFilter(p = new int[n], w, lower), p, callback, 4);
        Bitmap inverted = apply(upperWhite, new InvertFilter(p = new int[n], w), p, callback, 5);
        Bitmap alpha = apply(inverted, new ColorAddFilter(lowerBlack, p = new int[n], w), p, callback, 6);
        Bitmap alphaMask = apply(alpha, new ChannelPassFilter(p = new int[n], w), p, callback, 7);
        Bitmap grey = apply(alpha, new ColorDivideFilter(lowerBlack, p = new int[n], w), p, callback, 8);
        int[] out = new int[n];
        AppUtils.forEachPixel(grey, new AlphaKeepFilter(alphaMask, out, w));
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_hide);
        toolbar = findViewById(R.id.toolbar);
        img1 = findViewById(R.id.imageview1);
        img2 = findViewById(R.id.image_view_2);
        img = findViewById(R.id.img);
        toolbar.setTitle(getString(R.string.title_imagehide));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new HideBackClickListener(this));
        ((MaterialButton) findViewById(R.id.button1)).setOnClickListener(v -> pick(REQ_CD_IMAGE1));
        ((MaterialButton) findViewById(R.id.button2)).setOnClickListener(v -> pick(REQ_CD_IMAGE2));
        ((MaterialButton) findViewById(R.id.button3)).setOnClickListener(v -> {
            if (isHanding) {
                return;
            }
            if (!isInputImage1Ready || !isInputImage2Ready) {
                Alerter dialog = Alerter.create(this);
                dialog.setTitle(R.string.empty_str);
                dialog.setText(R.string.not_picture);
                dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
                dialog.show();
                return;
            }
            isHanding = true;
            AppUtils.showLoading(this);
            new Thread(new HideTaskHolder(this, image1, image2)).start();
        });
    }

    private void pick(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            if (requestCode == REQ_CD_IMAGE1) {
                image1 = bitmap;
                img1.setImageBitmap(bitmap);
                isInputImage1Ready = true;
            } else if (requestCode == REQ_CD_IMAGE2) {
                image2 = bitmap;
                img2.setImageBitmap(bitmap);
                isInputImage2Ready = true;
            }
        } catch (Exception e) {
            AppUtils.showToast(this, e.toString(), 0);
        }
    }
}
