package zzy.devicetool;

import app.listeners.EmptyDialogClickListener;
import app.listeners.LedBackListener;
import app.listeners.LedDialogClickListener;
import app.listeners.LedSdToggleListener;
import app.listeners.LedValueListener;
import app.listeners.LevelRadioListener;
import app.listeners.StringDecryptor;
import app.misc.ErrorClearingWatcher;
import app.ui.helper.util.UiHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import zzy.devicetool.base.BaseActivity;

/** LED banner: text, background and text colours, size, scrolling on/off with its speed; shows it full screen. */
public class ToolLedActivity extends BaseActivity {
    public static int requestCode;
    public static int currentValue;
    public static int selectedValue;
    public static int flag;

    @BindView(R.id.ad_container)
    public FrameLayout adContainer;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.toolBar)
    public Toolbar toolbar;
    @BindView(R.id.sd)
    public MaterialCardView sd;
    @BindView(R.id.bj)
    public MaterialCardView bj;
    @BindView(R.id.wz)
    public MaterialCardView wz;
    @BindView(R.id.bj_1)
    public MaterialCardView bj1;
    @BindView(R.id.wz_1)
    public MaterialCardView wz1;
    @BindView(R.id.toggle)
    public MaterialButtonToggleGroup toggle;
    @BindView(R.id.fab)
    public MaterialButton fab;
    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    public TextInputEditText textInputEditText;
    @BindView(R.id.m_seekbar_1)
    public DiscreteSeekBar seekbar1;
    @BindView(R.id.m_seekbar_2)
    public DiscreteSeekBar seekbar2;

    public int backgroundColor = Color.BLACK;
    public int textColor = Color.RED;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_led;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(getString(R.string.title_led));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new LedBackListener(this));
        loadBannerAd(adView, adContainer);
        bj1.setCardBackgroundColor(backgroundColor);
        wz1.setCardBackgroundColor(textColor);
        toggle.check(R.id._true);
    }

    @Override
    public void initListener() {
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        toggle.addOnButtonCheckedListener(new LedSdToggleListener(this));
        bj.setOnClickListener(v -> pickColor(backgroundColor, LedValueListener.INSTANCE, EmptyDialogClickListener.INSTANCE, true));
        wz.setOnClickListener(v -> pickColor(textColor, LevelRadioListener.INSTANCE, LedDialogClickListener.INSTANCE, false));
        fab.setOnClickListener(v -> show());
    }

    /** A colour wheel dialog; OK takes the picked colour for the background or the text. */
    public void pickColor(int initial, OnColorSelectedListener wheelListener,
            android.content.DialogInterface.OnClickListener cancel, boolean background) {
        ColorPickerView picker = new ColorPickerView(this);
        picker.setDensity(12);
        picker.setColor(initial, false);
        picker.listeners.add(wheelListener);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle(background ? R.string.led_background : R.string.led_text_color)
                .setView(picker)
                .setPositiveButton(2131821345, (d, which) -> {
                    if (background) {
                        backgroundColor = picker.getSelectedColor();
                        bj1.setCardBackgroundColor(backgroundColor);
                    } else {
                        textColor = picker.getSelectedColor();
                        wz1.setCardBackgroundColor(textColor);
                    }
                })
                .setNegativeButton(2131821036, cancel)
                .create();
        dialog.show();
    }

    /** Starts the banner: scrolling (ToolLed1Activity) or still (ToolLed2Activity). */
    public void show() {
        if (UiHelper.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.led_empty));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        boolean scrolling = toggle.getCheckedButtonId() == R.id._true;
        Intent intent = new Intent(this, scrolling ? ToolLed1Activity.class : ToolLed2Activity.class);
        intent.putExtra(StringDecryptor.decrypt(""), textInputEditText.getText().toString());
        intent.putExtra(StringDecryptor.decrypt(""), String.format("#%08X", textColor));
        intent.putExtra(StringDecryptor.decrypt(""), seekbar1.getProgress());
        if (scrolling) {
            intent.putExtra(StringDecryptor.decrypt(""), seekbar2.getProgress());
        }
        intent.putExtra(StringDecryptor.decrypt(""), String.format("#%08X", backgroundColor));
        startActivity(intent);
    }
}
