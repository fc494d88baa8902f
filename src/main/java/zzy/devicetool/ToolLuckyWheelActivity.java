package zzy.devicetool;

import app.listeners.InputDialogClickListener;
import app.listeners.LuckPanEmptyListener;
import app.listeners.LuckyWheelBackClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.LuckPanLayout;
import zzy.devicetool.widget.RotatePan;

/** Lucky wheel: the start button spins the wheel, it stops on one of the options; the options can be edited. */
public class ToolLuckyWheelActivity extends BaseActivity {
    public static int index;

    public LuckPanLayout luckPanLayout;
    public RotatePan rotatePan;
    public ImageView startButton;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_lucky_wheel;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.title_luckywheel));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new LuckyWheelBackClickListener(this));
        luckPanLayout = findViewById(R.id.luck_pan);
        rotatePan = findViewById(R.id.rotate_pan);
        startButton = findViewById(R.id.start);
        startButton.setTag(LuckPanLayout.startButtonTag);
        rotatePan.setNames(Arrays.asList(getResources().getStringArray(R.array.wheel_options)));
        luckPanLayout.setAnimationEndListener(LuckPanEmptyListener.INSTANCE);
    }

    @Override
    public void initListener() {
        startButton.setOnClickListener(v -> {
            luckPanLayout.setStartBtnEnable(false);
            luckPanLayout.setDelayTime(100);
            rotatePan.startRotate();
        });
        MaterialButton edit = findViewById(R.id.button1);
        edit.setOnClickListener(new InputDialogClickListener(this));
    }

    /** Takes the dialog's options (two or more, separated by commas, spaces or new lines) for the wheel. */
    public void confirmInput(TextInputEditText editText, TextInputLayout layout, AlertDialog dialog, View view) {
        List<String> options = parseOptions(String.valueOf(editText.getText()));
        if (options.size() < 2) {
            layout.setError(getString(R.string.wheel_too_few));
            layout.setErrorEnabled(true);
            return;
        }
        rotatePan.setNames(options);
        dialog.dismiss();
    }

    public static List<String> parseOptions(String text) {
        List<String> options = new ArrayList<>();
        for (String part : text.split("[,，、\\s]+")) {
            if (!part.isEmpty()) {
                options.add(part);
            }
        }
        return options;
    }
}
