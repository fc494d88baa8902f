package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.DrawBackClickListener;
import app.listeners.DrawClearClickListener;
import app.listeners.DrawDefaultColorListener;
import app.listeners.DrawDialogShowListener;
import app.listeners.DrawPaletteClickListener;
import app.listeners.DrawSaveRunnable;
import app.listeners.DrawStateListener;
import app.listeners.RedoClickListener;
import app.listeners.UndoClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.flask.colorpicker.ColorPickerView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.PaletteView;

/** Drawing board: draw with the finger, pick pen colour and width, undo, redo, clear, save to the gallery. */
public class ToolDrawActivity extends BaseActivity {
    public static int currentState;

    public PaletteView paletteView;
    /** The default (black) pen. */
    public MaterialCardView card3;
    /** The pen with a colour from the palette. */
    public MaterialCardView card4;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_draw;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.title_draw));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new DrawBackClickListener(this));
        paletteView = findViewById(R.id.palette);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
    }

    @Override
    public void initListener() {
        findViewById(R.id.card1).setOnClickListener(new UndoClickListener(this));
        findViewById(R.id.card2).setOnClickListener(new RedoClickListener(this));
        card3.setOnClickListener(v -> {
            paletteView.setPenColor(Color.BLACK);
            new DrawDefaultColorListener(this).onClick(v);
        });
        card4.setOnClickListener(v -> showColorDialog());
        findViewById(R.id.card5).setOnClickListener(v -> showSizeDialog());
        findViewById(R.id.card6).setOnClickListener(new DrawClearClickListener(this));
        findViewById(R.id.card7).setOnClickListener(v -> save());
    }

    public void showColorDialog() {
        ColorPickerView picker = new ColorPickerView(this);
        picker.setDensity(12);
        picker.setColor(paletteView.penColor, false);
        picker.listeners.add(DrawStateListener.INSTANCE);
        new MaterialAlertDialogBuilder(this)
                .setView(picker)
                .setPositiveButton(2131821345, (d, which) -> {
                    paletteView.setPenColor(picker.getSelectedColor());
                    new DrawPaletteClickListener(this).onClick(card4);
                })
                .setNegativeButton(2131821036, null)
                .show();
    }

    public void showSizeDialog() {
        DiscreteSeekBar bar = new DiscreteSeekBar(this);
        bar.setMax(60);
        bar.setProgress(Math.round(paletteView.penSize));
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.draw_size)
                .setView(bar)
                .setPositiveButton(2131821345, null)
                .setNegativeButton(2131821036, null)
                .create();
        dialog.setOnShowListener(new DrawDialogShowListener(this, dialog, bar));
        dialog.show();
    }

    /** OK of the width dialog: a width of at least 1 becomes the pen's. */
    public void confirmSizeDialog(AlertDialog dialog, DiscreteSeekBar bar, View view) {
        paletteView.setPenSize(Math.max(1, bar.getProgress()));
        dialog.dismiss();
    }

    public void save() {
        if (paletteView.drawingList.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.draw_empty), android.widget.Toast.LENGTH_SHORT);
            return;
        }
        AppUtils.showLoading(this);
        paletteView.post(new DrawSaveRunnable(this));
    }
}
