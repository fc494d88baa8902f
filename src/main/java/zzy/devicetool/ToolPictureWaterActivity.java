package zzy.devicetool;

import app.ads2.AppUtils;
import app.ads2.ColorPickerDialog;
import app.listeners.PictureWaterNoOpListener;
import app.listeners.WaterBackListener;
import app.listeners.WaterSaveRunnable;
import com.flask.colorpicker.ColorPickerView;
import com.tapadoo.alerter.Alerter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/** Text watermark: draws the text on the picture with the chosen size, alpha and angle, once or tiled; saves it. */
public class ToolPictureWaterActivity extends AppCompatActivity {
    public static final int REQ_CD_IMAGE = 101;
    public static int currentIndex;
    public ViewGroup root;
    public Toolbar toolbar;
    public MaterialButton xztp;
    public MaterialCardView ys;
    public MaterialCardView ys1;
    public ImageView img;
    public MaterialButtonToggleGroup toggle;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public DiscreteSeekBar seekbar1;
    public DiscreteSeekBar seekbar2;
    public DiscreteSeekBar seekbar3;
    public Bitmap source;
    public int color = 0xffffffff;

    /** The picture with the text drawn at its centre, or in rows and columns over all of it when tiled. */
    public static Bitmap watermark(Bitmap source, String text, int color, int size, int alpha, int angle, boolean tiled) {
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        Canvas canvas = new Canvas(out);
        float stepX = Math.max(1, paint.measureText(text) * 1.5f), stepY = Math.max(1, size * 3);
        for (float y = tiled ? stepY / 2 : out.getHeight() / 2f; y < out.getHeight() + (tiled ? 0 : 1); y += tiled ? stepY : out.getHeight()) {
            for (float x = tiled ? stepX / 2 : out.getWidth() / 2f; x < out.getWidth() + (tiled ? 0 : 1); x += tiled ? stepX : out.getWidth()) {
                canvas.save();
                canvas.rotate(angle, x, y);
                canvas.drawText(text, x, y, paint);
                canvas.restore();
            }
        }
        return out;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_picture_water);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_imagewatermark));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new WaterBackListener(this));
        ys1.setCardBackgroundColor(color);
        ys.setOnClickListener(v -> {
            ColorPickerDialog picker = new ColorPickerDialog(this);
            picker.dialogBuilder.setTitle(getString(R.string.choose_color));
            picker.setInitialColor(color);
            picker.setRenderer(ColorPickerView.WHEEL_TYPE.CIRCLE);
            picker.colorWheel.colorChangedListeners.add(PictureWaterNoOpListener.INSTANCE);
            picker.setPositiveButton(getString(R.string.done), (dialog, selectedColor, allColors) -> {
                color = selectedColor;
                ys1.setCardBackgroundColor(selectedColor);
                redraw();
            });
            picker.dialogBuilder.setNegativeButton(getString(R.string.cancel), null);
            picker.buildDialog().show();
        });
        xztp.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout.setErrorEnabled(false);
                redraw();
            }
        });
        DiscreteSeekBar.OnProgressChangeListener redrawOnChange = new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                redraw();
            }

            @Override
            public void OooO0O0(DiscreteSeekBar seekBar) {
            }

            @Override
            public void OooO0OO(DiscreteSeekBar seekBar) {
            }
        };
        seekbar1.setOnProgressChangeListener(redrawOnChange);
        seekbar2.setOnProgressChangeListener(redrawOnChange);
        seekbar3.setOnProgressChangeListener(redrawOnChange);
        toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> redraw());
    }

    public void redraw() {
        if (source != null) {
            img.setImageBitmap(watermark(source, String.valueOf(textInputEditText.getText()), color, seekbar1.getProgress(),
                    seekbar2.getProgress(), seekbar3.getProgress(), toggle.getCheckedButtonId() == R.id.water_tiled));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.save, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.save) {
            return super.onOptionsItemSelected(item);
        }
        if (source == null) {
            Alerter dialog = Alerter.create(this);
            dialog.setTitle(R.string.empty_str);
            dialog.setText(R.string.not_picture);
            dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
            dialog.show();
        } else if (textInputEditText.getText() == null || textInputEditText.getText().length() == 0) {
            textInputLayout.setError(getString(R.string.empty_content_error));
            textInputLayout.setErrorEnabled(true);
        } else {
            AppUtils.showLoading(this);
            new Thread(new WaterSaveRunnable(this)).start();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                source = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                img.setImageBitmap(source);
                redraw();
            } catch (Exception e) {
                AppUtils.showToast(this, e.toString(), 0);
            }
        }
    }
}
