package zzy.devicetool;

import app.listeners.QrBackListener;
import app.listeners.QrCodeDialogListener;
import app.listeners.QrCodeSaveClickListener;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/** QR code maker: encodes the text as a QR code, shows it and saves it. */
public class ToolQRCodeActivity extends AppCompatActivity {
    public static int requestCode;
    public static int classInitMarker;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;

    /** The QR code of the text (UTF-8), size x size pixels, black on white. */
    public static Bitmap encode(String text, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_qr_code);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.text_input_layout);
        textInputEditText = findViewById(R.id.text_input_edit_text);
        toolbar.setTitle(getString(R.string.title_qrcoder));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new QrBackListener(this));
        ((MaterialButton) findViewById(R.id.fab)).setOnClickListener(v -> {
            String text = String.valueOf(textInputEditText.getText());
            if (TextUtils.isEmpty(textInputEditText.getText())) {
                textInputLayout.setError(getString(R.string.empty_content_error));
                textInputLayout.setErrorEnabled(true);
                return;
            }
            try {
                showCode(encode(text, 512));
            } catch (WriterException e) {
                textInputLayout.setError(e.getMessage());
                textInputLayout.setErrorEnabled(true);
            }
        });
    }

    private void showCode(Bitmap code) {
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(code);
        imageView.setAdjustViewBounds(true);
        MaterialButton save = new MaterialButton(this);
        save.setText(R.string.save);
        android.widget.LinearLayout box = new android.widget.LinearLayout(this);
        box.setOrientation(android.widget.LinearLayout.VERTICAL);
        box.addView(imageView);
        box.addView(save);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle(R.string.title_qrcoder).setView(box)
                .setNegativeButton(R.string.cancel, QrCodeDialogListener.INSTANCE).create();
        save.setOnClickListener(new QrCodeSaveClickListener(this, dialog, imageView));
        dialog.show();
    }
}
