package zzy.devicetool;

import app.listeners.StringDecryptor;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the picture named in its extras full screen (the tools tab's last banner opens it).
 */
public class ImageShowActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        ImageView imageView = findViewById(R.id.img);
        Bundle extras = getIntent().getExtras();
        String picture = extras == null ? null : extras.getString(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(picture)) {
            imageView.setImageURI(Uri.parse(picture));
        }
    }
}
