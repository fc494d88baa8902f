/*
 * Builds a Material alert dialog around a color wheel. The constructor lays out a vertical
 * container holding the wheel, and the setters adjust the wheel and the colors array. buildDialog
 * then adds a lightness slider, an optional alpha slider and an optional hex field, links them to
 * the wheel and creates the dialog. Set colors, showAlpha and showHexInput before calling
 * buildDialog, because it reads them only then. The positive button reports the wheel's color at
 * the moment it is pressed.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.Utils;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import zzy.devicetool.R;

public class ColorPickerDialog {
  public AlertDialog.Builder dialogBuilder;
  public LinearLayout container;
  public ColorPickerView colorWheel;
  public LightnessSlider picker;
  public AlphaSlider alphaSlider;
  public EditText hexInput;
  public boolean showAlpha = true;
  public boolean showHexInput = false;
  public int horizontalPadding = 0;
  public int verticalPadding = 0;
  /**
   * Five color slots, all empty until setInitialColor fills slot 0; buildDialog hands this same
   * array to the wheel as its initial colors.
   */
  public Integer[] colors = new Integer[]{null, null, null, null, null};

  public ColorPickerDialog(Context context) {
    horizontalPadding = ColorPickerDialog.dimenToPixels(context, R.dimen.dialog_keyline_2);
    verticalPadding = ColorPickerDialog.dimenToPixels(context, R.dimen.dialog_keyline_1);
    dialogBuilder = new MaterialAlertDialogBuilder(context, 0);
    container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setGravity(Gravity.CENTER_HORIZONTAL);
    container.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);
    LinearLayout.LayoutParams wheelLayoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
      0);
    // A height of 0 with weight 1 lets the wheel take whatever vertical space is left after the
    // sliders and hex field added below it.
    wheelLayoutParams.weight = 1;
    colorWheel = new ColorPickerView(context);
    container.addView(colorWheel, wheelLayoutParams);
    dialogBuilder.setView(container);
  }

  public AlertDialog buildDialog() {
    final Context context = dialogBuilder.getContext();
    // With only slot 0 filled, findFirstNullIndex returns 0, so the wheel starts on the initial
    // color held in that slot.
    int selectedColorIndex = findFirstNullIndex(colors);
    colorWheel.initialColors = colors;
    colorWheel.colorSelection = selectedColorIndex;
    Integer initialColor = colors[selectedColorIndex];
    // white when no color is set at the selected index
    colorWheel.setColor(initialColor == null ? -1 : initialColor, true);
    colorWheel.setShowBorder(true);
    // slider
    LinearLayout.LayoutParams lightnessSliderLayoutParams =
      new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ColorPickerDialog.dimenToPixels(context, R.dimen.dialog_slider_panel_height));

    // Views are added on every call, so a second buildDialog call on the same instance stacks
    // another set of sliders under the first.
    picker = new LightnessSlider(context);
    picker.setLayoutParams(lightnessSliderLayoutParams);
    container.addView(picker);
    // Linking the slider to the wheel lets it follow the wheel's color; the alpha slider below is
    // linked the same way.
    colorWheel.setLightnessSlider(picker);
    picker.setColor(getSelectedColor(colors));
    picker.setShowBorder(true);

    if (showAlpha) {
      LinearLayout.LayoutParams sliderLayoutParams =
        new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ColorPickerDialog.dimenToPixels(context, R.dimen.dialog_slider_panel_height));

      alphaSlider = new AlphaSlider(context);
      alphaSlider.setLayoutParams(sliderLayoutParams);
      container.addView(alphaSlider);

      colorWheel.setAlphaSlider(alphaSlider);
      alphaSlider.setColor(getSelectedColor(colors));
      alphaSlider.setShowBorder(true);
    }

    if (showHexInput) {
      LinearLayout.LayoutParams hexLayoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
      hexLayoutParams.setMargins(
        AppUtils.dpToPx(context, 0),
        AppUtils.dpToPx(context, 8),
        AppUtils.dpToPx(context, 0),
        AppUtils.dpToPx(context, 8));
      View hexLayout = View.inflate(context, R.layout.picker_hex, null);
      TextInputLayout textInput = hexLayout.findViewById(R.id.hex_layout);
      hexInput = hexLayout.findViewById(R.id.et_hex);
      hexInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
      hexInput.setSingleLine();
      hexInput.setVisibility(View.GONE);
      // The limit is 9 characters when alpha is shown and 7 otherwise, which fits a # followed by
      // eight or six hex digits.
      final int maxLength = showAlpha ? 9 : 7;
      hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
      container.addView(textInput, hexLayoutParams);
      hexInput.setText(Utils.getHexString(getSelectedColor(colors), showAlpha));
      colorWheel.setColorEdit(hexInput);
    }

    return dialogBuilder.create();
  }

  public static int dimenToPixels(Context context, @DimenRes int resId) {
    // getDimension already returns pixels; adding 0.5 before truncating rounds to the nearest
    // pixel, so 15.6 becomes 16.
    return (int) (context.getResources().getDimension(resId) + 0.5f);
  }

  public final int getSelectedColor(Integer[] colors) {
    Integer index = findFirstNullIndex(colors);
    // Returns the color stored at the index chosen by findFirstNullIndex.
    return index == null ? -1 : colors[index];
  }

  /**
   * Counts the leading non-null entries and returns half that count, rounded down. With slot 0
   * empty it returns 0 at once; with one slot filled it returns 1/2 = 0; with all five filled the
   * loop runs to idx 5 and returns 2.
   */
  public final Integer findFirstNullIndex(Integer[] array) {
    int idx = 0;
    Integer i = 0;
    while (idx < array.length) {
      if (array[idx] == null) {
        break;
      }
      idx++;
      i = idx / 2;
    }
    return i;
  }

  public ColorPickerDialog setPositiveButton(CharSequence text, final ColorPickerClickListener px) {
    DialogInterface.OnClickListener onClickListener =
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // The wheel is read when the button is pressed, so the listener gets the color as the
          // user left it.
          px.onClick(dialog, colorWheel.getSelectedColor(), colorWheel.getAllColors());
        }
      };
    dialogBuilder.setPositiveButton(text, onClickListener);
    return this;
  }

  public ColorPickerDialog setInitialColor(int color) {
    // Fills only the first slot, which findFirstNullIndex selects as long as slot 1 stays empty.
    colors[0] = color;
    return this;
  }

  public ColorPickerDialog setRenderer(ColorPickerView.WHEEL_TYPE renderer) {
    // Looks up the renderer for the given wheel type and installs it on the wheel; like the other
    // setters it returns this for chaining.
    ColorWheelRenderer colorRenderer = ColorWheelRendererBuilder.getRenderer(renderer);
    colorWheel.setRenderer(colorRenderer);
    return this;
  }
}
