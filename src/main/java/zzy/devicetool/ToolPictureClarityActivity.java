package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.BackClickListener6;
import app.listeners.PictureClarityClickListener;
import app.listeners.PictureClarityTask2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.FileInputStream;
import java.io.InputStream;

/** Online picture enhancement: sends the chosen picture in Base64 and shows the picture that comes back. */
public class ToolPictureClarityActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public ViewGroup root;
    public Toolbar toolbar;
    public TextView lj;
    public ImageView imageview1;
    public MaterialCardView card1;
    public String path;
    public String base64;

    /** The file's bytes in Base64 (no line breaks), or null when it can't be read. */
    public static String imageToBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** The picture that the Base64 text holds. */
    public static Bitmap base64ToFile(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_clarity);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        lj = findViewById(R.id.lj);
        imageview1 = findViewById(R.id.imageview1);
        card1 = findViewById(R.id.card1);
        toolbar.setTitle(getString(R.string.title_imageimprove));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener6(this));
        ((MaterialButton) findViewById(R.id.button1)).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        ((MaterialButton) findViewById(R.id.button2)).setOnClickListener(new PictureClarityClickListener(this));
        ((MaterialButton) findViewById(R.id.button3)).setOnClickListener(v -> {
            AppUtils.showLoading(this);
            new Thread(new PictureClarityTask2(this)).start();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            path = pickedPath(data.getData());
            lj.setText(path);
        }
    }
    /** The picked picture as a file: a file Uri's own path, else a copy in the cache folder. */
    private String pickedPath(android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        java.io.File copy = new java.io.File(getCacheDir(), "picked_" + System.currentTimeMillis());
        try (java.io.InputStream in = getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
