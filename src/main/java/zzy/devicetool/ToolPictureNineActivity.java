package zzy.devicetool;

import app.ads2.AppUtils;
import app.ads2.NineGridTask;
import app.listeners.NineBackClickListener;
import app.listeners.SavedFileConsumer;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Nine grid: cuts a picture into a 3 x 3 grid of pictures and saves the nine. */
public class ToolPictureNineActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public Toolbar toolbar;
    public ImageView[] ninePicImageViews;
    public List<ImageView> currentImageViewList;
    public View progressView;
    public View resultView;
    public final BitmapSlicer bitmapSlicer = new BitmapSlicer();
    public List<Bitmap> lastDesBitmaps;

    /** The grid cutter of this screen. */
    public static class BitmapSlicer extends NineGridTask {
    }

    /** Gets the nine pictures for this screen. */
    public static class NineGridCallback implements NineGridTask.ImageCallback {
        public final ToolPictureNineActivity activity;

        public NineGridCallback(ToolPictureNineActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_nine);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_ninesudoku));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NineBackClickListener(this));
        int[] ids = {R.id.nine_image_1, R.id.nine_image_2, R.id.nine_image_3, R.id.nine_image_4, R.id.nine_image_5,
                R.id.nine_image_6, R.id.nine_image_7, R.id.nine_image_8, R.id.nine_image_9};
        ninePicImageViews = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ninePicImageViews[i] = findViewById(ids[i]);
        }
        currentImageViewList = Arrays.asList(ninePicImageViews);
        progressView = findViewById(R.id.progress_bar);
        resultView = findViewById(R.id.text_view);
        bitmapSlicer.callback = new NineGridCallback(this);
        ((MaterialButton) findViewById(R.id.button1)).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        ((MaterialButton) findViewById(R.id.button2)).setOnClickListener(v -> save());
    }

    private void save() {
        if (lastDesBitmaps == null) {
            Alerter dialog = Alerter.create(this);
            dialog.setTitle(R.string.empty_str);
            dialog.setText(R.string.not_picture);
            dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
            dialog.show();
            return;
        }
        AppUtils.showLoading(this);
        String stamp = String.valueOf(System.currentTimeMillis());
        ArrayList<File> files = new ArrayList<>();
        Observable.range(0, lastDesBitmaps.size())
                .map(i -> new File(AppUtils.saveBitmap(this, lastDesBitmaps.get(i), "/" + Environment.DIRECTORY_PICTURES,
                        "nine_" + stamp + "_" + (i + 1) + ".png")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SavedFileConsumer(this, files), error -> AppUtils.progressDialog.dismiss(), () -> {
                    AppUtils.progressDialog.dismiss();
                    Alerter dialog = Alerter.create(this);
                    dialog.setTitle(R.string.operation_tip);
                    dialog.setText(getString(R.string.stored_at) + files.get(0).getParent());
                    dialog.setBackgroundColorInt(getResources().getColor(R.color.md_theme_dark_onPrimaryContainer));
                    dialog.show();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                bitmapSlicer.bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                progressView.setVisibility(View.VISIBLE);
                resultView.setVisibility(View.VISIBLE);
                bitmapSlicer.split();
            } catch (Exception e) {
                AppUtils.showToast(this, e.toString(), 0);
            }
        }
    }
}
