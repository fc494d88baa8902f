/*
 * Builds a color-picker alert dialog around a ColorPickerView. The constructor creates a vertical
 * root layout holding the picker and hands it to a Material dialog builder. The chained setters
 * adjust the builder, the picker or the flags, and build() reads the flags to add lightness and
 * alpha sliders, a hex edit field and preset swatches before it creates the dialog. The colors
 * array is shared state: setInitialColor writes slot 0, and build() derives the selected position
 * and the starting slider and edit color from it. Flags must therefore be set before build() is
 * called.
 */
package app.ads.util;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.Utils;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

public class ColorPickerDialog {

  public AlertDialog.Builder dialogBuilder;
  public LightnessSlider lightnessSlider;
  public AlphaSlider alphaSlider;
  public ColorPickerView colorPicker;
  public EditText colorEdit;

  public LinearLayout rootLayout;
  public LinearLayout presetLayout;
  /**
   * These flags are read only inside build(), so changing them after the dialog is built has no
   * effect on it.
   */
  public boolean showLightness = true;
  public boolean showAlpha = true;
  public boolean showBorder = true;
  public boolean showEdit = false;
  public boolean showPresets = false;
  /**
   * build() stops adding preset swatches once this many are shown, so the default of 1 gives at
   * most a swatch for colors[0].
   */
  public int maxPresetCount = 1;  // default max number of preset colors

  /**
   * Pixel values read from dimension resources in the constructor and used as the root layout's
   * left, right and top padding; bottom padding stays 0.
   */
  public int paddingHorizontal = 0;
  public int paddingVertical = 0;

  /**
   * Slots are filled from index 0, and the first null marks the end of the set colors for
   * getSelectedPosition and the preset loop.
   */
  public Integer[] colors = new Integer[]{
      null, null, null, null,
      null,
  };

  public static ColorPickerDialog create(Context context) {
    return new ColorPickerDialog(context);
  }

  public ColorPickerDialog(Context context) {
    this(context, 0);
  }

  public ColorPickerDialog(Context context, int themeResId) {
    // Padding is resolved first because it is applied to the root layout a few lines below.
    paddingHorizontal = getDimensionPixels(context, 2131099774);
    paddingVertical = getDimensionPixels(context, 2131099767);
    dialogBuilder = new MaterialAlertDialogBuilder(context, themeResId);
    rootLayout = new LinearLayout(context);
    rootLayout.setOrientation(LinearLayout.VERTICAL);
    rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    rootLayout.setPadding(
        paddingHorizontal, paddingVertical, paddingHorizontal, 0);
    // A zero height with weight 1 lets the picker take whatever height is left after the sliders
    // and edit field that build() adds later.
    LinearLayout.LayoutParams LayoutParamsColorPicker =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
    LayoutParamsColorPicker.weight = 1f; // 占据剩余所有有空间

    colorPicker = new ColorPickerView(context);
    rootLayout.addView(colorPicker, LayoutParamsColorPicker);
    // The root layout is attached now, so views that build() adds to it afterwards still appear in
    // the dialog.
    dialogBuilder.setView(rootLayout);
  }

  public ColorPickerDialog setTitle(String title) {
    dialogBuilder.setTitle(title);
    return this;
  }

  /**
   * Scans up to the first null slot and returns (i + 1) / 2 for the last non-null index i, or 0 if
   * slot 0 is null. With one color, index 0 gives (0 + 1) / 2 = 0; with colors in slots 0 to 2,
   * index 2 gives 3 / 2 = 1 by integer division. The result is never null.
   */
  public final Integer getSelectedPosition(Integer[] colors) {
    Integer selectedPosition = 0;
    for (int i = 0; i < colors.length; i++) {
      if (colors[i] == null) {
        return selectedPosition;
      }
      selectedPosition = (i + 1) / 2;
    }
    return selectedPosition;
  }

  /**
   * Only slot 0 is written, so with the default array the selected position stays 0.
   */
  public ColorPickerDialog setInitialColor(int color) {
    colors[0] = color;
    return this;
  }

  public ColorPickerDialog setEditTextColor(int color) {
    colorPicker.setColorEditTextColor(color);
    return this;
  }

  public ColorPickerDialog setColorRenderer(ColorPickerView.WHEEL_TYPE renderer) {
    ColorWheelRenderer colorRenderer = ColorWheelRendererBuilder.getRenderer(renderer);
    colorPicker.setRenderer(colorRenderer);
    return this;
  }

  public ColorPickerDialog setColorRenderMode(int mode) {
    colorPicker.setDensity(mode);
    return this;
  }

  public ColorPickerDialog setOnColorChangedListener(OnColorChangedListener listener) {
    colorPicker.addOnColorChangedListener(listener);
    return this;
  }

  public ColorPickerDialog setPositiveButton(CharSequence text,
      final ColorPickerClickListener listener) {
    // The wrapper defers to notifyListener, so the picker's colors are read when the button is
    // pressed, not when it is set.
    dialogBuilder.setPositiveButton(text, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            notifyListener(dialog, listener);
          }
        }
    );
    return this;
  }

  public ColorPickerDialog setNegativeButton(CharSequence text,
      DialogInterface.OnClickListener listener) {
    dialogBuilder.setNegativeButton(text, listener);
    return this;
  }

  public ColorPickerDialog setShowAlpha(boolean showAlpha) {
    this.showAlpha = showAlpha;
    return this;
  }

  public ColorPickerDialog setShowEdit(boolean showEdit) {
    this.showEdit = showEdit;
    return this;
  }

  public AlertDialog build() {
    // Views are appended to rootLayout in this order, so the dialog shows the picker, lightness
    // slider, alpha slider, edit field, then presets.
    final Context appContext = dialogBuilder.getContext();

    // setup color picker
    colorPicker.setInitialColors(
        colors, getSelectedPosition(colors));
    colorPicker.setShowBorder(showBorder);

    // setup lightness slider
    if (showLightness) {
      LinearLayout.LayoutParams LayoutParamsSlider = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          getDimensionPixels(appContext, 2131099773));

      lightnessSlider = new LightnessSlider(dialogBuilder.getContext());
      lightnessSlider.setLayoutParams(LayoutParamsSlider);
      rootLayout.addView(lightnessSlider);

      // Linking the slider to the picker lets it follow the wheel; its starting color is the
      // selected slot of colors, or white.
      colorPicker.setLightnessSlider(lightnessSlider);
      lightnessSlider.setColor(getLastColor(colors));
      lightnessSlider.setShowBorder(showBorder);
    }

    // setup alpha slider
    if (showAlpha) {
      LinearLayout.LayoutParams LayoutParamsSlider = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          getDimensionPixels(appContext, 2131099773));

      alphaSlider = new AlphaSlider(dialogBuilder.getContext());
      alphaSlider.setLayoutParams(LayoutParamsSlider);
      rootLayout.addView(alphaSlider);

      // Set up the same way as the lightness slider, with the same starting color.
      colorPicker.setAlphaSlider(alphaSlider);
      alphaSlider.setColor(getLastColor(colors));
      alphaSlider.setShowBorder(showBorder);
    }

    // setup color edit
    if (showEdit) {
      LinearLayout.LayoutParams LayoutParamsEdit = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );
      // The 8 dp top and bottom margins separate the field from the views above and below it.
      LayoutParamsEdit.setMargins(
          MediaUtils.dpToPx(appContext, 0),
          MediaUtils.dpToPx(appContext, 8),
          MediaUtils.dpToPx(appContext, 0),
          MediaUtils.dpToPx(appContext, 8));

      View editView = View.inflate(appContext, 2131427496, null);
      TextInputLayout textInputLayout = editView.findViewById(2131231703);
      colorEdit = editView.findViewById(2131231698);
      colorEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
      colorEdit.setSingleLine();
      colorEdit.setVisibility(View.GONE);
      int maxLength = showAlpha ? 9 : 7; // add two characters for transparent color
      colorEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
      rootLayout.addView(textInputLayout, LayoutParamsEdit);
      // The field starts at the same color as the sliders and includes alpha only when showAlpha
      // is set, which matches the length limit chosen above.
      colorEdit.setText(Utils.getHexString(getLastColor(colors),
          showAlpha));
      colorPicker.setColorEdit(colorEdit);
    }

    // setup color presets
    if (showPresets) {
      presetLayout = (LinearLayout) View.inflate(appContext, 2131427497, null);
      // The layout is hidden while swatches are inflated and added, and it is made visible only
      // after the loop.
      presetLayout.setVisibility(View.GONE);
      rootLayout.addView(presetLayout);

      if (colors.length == 0) {
        View noneColorView = View.inflate(appContext, 2131427498, null);
        ImageView imageView = (ImageView) noneColorView;
        imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
      } else {
        // Swatches follow colors in order and stop at the first null slot or after maxPresetCount
        // entries. With the defaults and setInitialColor called, one swatch for colors[0] is
        // added; without it, none.
        for (int i = 0; i < colors.length; i++) {
          if (i >= maxPresetCount) {
            break;
          }
          if (colors[i] == null) {
            break;
          }
          LinearLayout presetView = (LinearLayout) View.inflate(appContext, 2131427498, null);
          ImageView imageView = presetView.findViewById(2131231152);
          imageView.setImageDrawable(new ColorDrawable(colors[i]));
          presetLayout.addView(presetView);
        }
      }
      presetLayout.setVisibility(View.VISIBLE);
      // The preview gets the same selected position the picker got for its initial colors, so both
      // agree on the current entry.
      colorPicker.setColorPreview(
          presetLayout, getSelectedPosition(colors));
    }

    return dialogBuilder.create();
  }

  // Color at the selected position, white if there is none.
  public final int getLastColor(Integer[] colors) {
    // With no colors set, getSelectedPosition returns 0 and colors[0] is null, so white comes from
    // the second branch.
    Integer idx = getSelectedPosition(colors);
    if (idx == null) {
      return Color.WHITE;
    } else if (colors[idx] == null) {
      return Color.WHITE;
    } else {
      return colors[idx];
    }
  }

  /**
   * Adding 0.5 before the cast rounds the float dimension to the nearest pixel instead of
   * truncating it: 10.6 becomes 11 and 10.4 becomes 10.
   */
  public static int getDimensionPixels(Context context, int resourceId) {
    return (int) (context.getResources().getDimension(resourceId) + 0.5f);
  }

  public final void notifyListener(DialogInterface dialog, ColorPickerClickListener listener) {
    // Reads the picker's current state at click time; listener must be non-null or this throws
    // when the positive button is pressed.
    listener.onClick(dialog, colorPicker.getSelectedColor(),
        colorPicker.getAllColors());
  }
}
