package zzy.devicetool;

import app.listeners.CopyUrlClickListener;
import app.listeners.PictureUrlBackListener;
import app.listeners.UploadClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Picture to link: uploads the chosen picture to the picture host and shows the link it answers, to copy. */
public class ToolPictureUrlActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public ViewGroup root;
    public Toolbar toolbar;
    public MaterialButton button1;
    public MaterialButton button2;
    public MaterialCardView card1;
    public MaterialCardView card3;
    public MaterialCardView card;
    public TextView lj;
    public AutoCompleteTextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_url);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_imageurl));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PictureUrlBackListener(this));
        button1.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        button2.setOnClickListener(new UploadClickListener(this));
        card3.setOnClickListener(new CopyUrlClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            lj.setText(pickedPath(data.getData()));
            card.setVisibility(android.view.View.VISIBLE);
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
