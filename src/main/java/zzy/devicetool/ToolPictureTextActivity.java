/*
 * Lets the user pick an image, type some text, choose a text colour and size, and then draws the
 * text onto the image on a background thread and saves it as a PNG. onCreate wires the widgets:
 * button1 fires the chooser, onActivityResult stores the picked file in imgPath and a downsampled
 * preview in bitmap, and button2 checks the text and the preview before it starts ConvertThread.
 * The thread sends message code 1 to handler, carrying the PNG bytes or null on failure. Handler
 * runs on the main thread, shows the result and the save path, and asks the media scanner to index
 * the file. The color field is shared: showColorPicker writes it and the button2 click reads it.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.flask.colorpicker.ColorPickerView;
import com.tapadoo.alerter.Alerter;

import app.listeners.IntNoOpListener;
import app.listeners.PictureTextBackListener;
import app.listeners.PictureTextDialogListener;
import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.ColorPickerDialog;
import app.ads2.MediaScannerHelper;
import app.ads2.UriPathUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ToolPictureTextActivity extends AppCompatActivity {
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.color_picker_card) public MaterialCardView ys;
  @BindView(R.id.color_preview_card) public MaterialCardView ys1;
  @BindView(R.id.img) public ImageView img;
  @BindView(R.id.root) public ViewGroup root;
  @BindView(R.id.seekbar1) public DiscreteSeekBar seekbar1;
  @BindView(R.id.text_field) public TextInputLayout textInputLayout;
  @BindView(R.id.text_input) public TextInputEditText textInputEditText;
  @BindView(R.id.button1) public MaterialButton button1;
  @BindView(R.id.button2) public MaterialButton button2;

  /**
   * Text colour passed into each ConvertThread. It starts as opaque black in ARGB and changes only
   * when the colour picker's positive button is pressed.
   */
  private int color = 0xff000000;
  private ConvertThread convertThread;
  private MediaScannerHelper mediaScanner;
  /**
   * Full-size source file set in onActivityResult. ConvertThread decodes this file again instead
   * of reusing the preview, and getOutputFile copies its name.
   */
  private File imgPath;
  /**
   * Downsampled preview of the chosen image. It is null until a pick succeeds, and the button2
   * click refuses to convert while it is null.
   */
  private Bitmap bitmap = null;
  private String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
  private boolean isFinish = false;
  public final int REQ_CD_IMAGE = 101;
  /**
   * One chooser intent reused for every pick. onCreate sets its type and boolean extra before
   * button1 can fire it.
   */
  private Intent image = new Intent(StringDecryptor.decrypt(""));

  // 取色回调
  public void showColorPicker(View p1) {
    Context context = p1.getContext();
    ColorPickerDialog colorPicker = new ColorPickerDialog(context);
    String title = getString(R.string.choose_color);
    colorPicker.dialogBuilder.setTitle(title);
    // Seeding the wheel with the current colour makes a reopened dialog start from the last
    // committed choice.
    colorPicker.setInitialColor(color);
    colorPicker.setRenderer(ColorPickerView.WHEEL_TYPE.CIRCLE);
    colorPicker.colorWheel.setDensity(12);

    IntNoOpListener noOpListener = IntNoOpListener.INSTANCE;
    // The listener on the wheel reacts to nothing, so dragging changes no state; only the positive
    // button commits a colour.
    colorPicker.colorWheel.colorChangedListeners.add(noOpListener);

    String positiveButton = getString(R.string.done);
    // The field used by the next conversion and the preview card are updated together, so the card
    // always shows the colour that will be drawn. Cancel leaves both unchanged.
    colorPicker.setPositiveButton(positiveButton, (dialog, selectedColor, allColors) -> {
        color = selectedColor;
        ys1.setCardBackgroundColor(selectedColor);
    });
    
    String negativeButton = getString(R.string.cancel);
    PictureTextDialogListener _listener = PictureTextDialogListener.INSTANCE;
    colorPicker.dialogBuilder.setNegativeButton(negativeButton, _listener);
    colorPicker.showHexInput = true;
    colorPicker.showAlpha = false;

    int deviceColor = getResources().getColor(R.color.textDeviceColor);
    colorPicker.colorWheel.setColorEditTextColor(deviceColor);
    colorPicker.buildDialog().show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tool_picture_text);
    // Must come after setContentView because the lookups need the inflated views; binding fills
    // every @BindView field through ToolPictureTextActivity_ViewBinding.
    ButterKnife.bind(this, getWindow().getDecorView());
    ImmersionBar statusBarHelper = ImmersionBar.with(this);
    statusBarHelper.fitsSystemWindows(true);
    statusBarHelper.statusBarColor(R.color.fontColor);
    statusBarHelper.navigationBarColor(R.color.contentColor);
    statusBarHelper.autoDarkModeEnable(true);
    statusBarHelper.init();
    toolbar.setTitle(getString(R.string.text_to_pic));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    // 顶栏返回按钮回调
    toolbar.setNavigationOnClickListener(new PictureTextBackListener(this));

    image.setType(StringDecryptor.decrypt(""));
    image.putExtra(StringDecryptor.decrypt(""), true);

    button1.setOnClickListener(view -> {
      startActivityForResult(image, REQ_CD_IMAGE);
    });

    button2.setOnClickListener(view -> {
      // Text is checked before the image. With empty text the field error appears and the method
      // returns without the image alert, even if no image was picked.
      if (TextUtils.isEmpty(textInputEditText.getText())) {
        textInputLayout.setError(getString(R.string.empty_content_error));
        textInputLayout.setErrorEnabled(true);
        return;
      }

      if (bitmap == null) {
        Alerter dialog = Alerter
          .create(ToolPictureTextActivity.this);
        dialog.setTitle(R.string.empty_str);
        dialog.setText(R.string.not_picture);
        dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
        dialog.show();
        return;
      }

      // The loading dialog shown here is dismissed by the handler once a non-null result arrives.
      AppUtils.showLoading(ToolPictureTextActivity.this);
      File outputFile = getOutputFile();
      // The text, colour and seek bar progress (used as the text size) are copied now, so edits
      // made while the thread runs don't change this conversion.
      convertThread = new ConvertThread(handler, imgPath, outputFile, color, textInputEditText.getText().toString(), seekbar1.getProgress());
      convertThread.start();
    });

    ys.setOnClickListener(this::showColorPicker);
    
    TextWatcher textWatcher = new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any edit to the text hides the "empty content" error set by the button2 check.
        textInputLayout.setErrorEnabled(false);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {}
    };

    textInputEditText.addTextChangedListener(textWatcher);
  }

  /**
   * Builds a directory from two segments under the external storage root, creates it when missing,
   * and returns a file there named like the source. It returns null if mkdirs fails. It is
   * computed again on each call from the current imgPath.
   */
  private File getOutputFile() {
    String separator = File.separator;
    File outputDir = new File(SDCARD + separator + StringDecryptor.decrypt("") + separator + StringDecryptor.decrypt(""));
    if (!outputDir.exists()) {
      if (!outputDir.mkdirs()) {
        return null;
      }
    }
    String imgName = imgPath.getName();
    File outputFile = new File(outputDir, imgName);
    return outputFile;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK) {
      ArrayList<String> imgUris = new ArrayList<>();

      if (data != null) {
        if (data.getClipData() != null) {
          // The loop advances index by the helper's return value, not index++. The helper receives
          // the current index and 1, and appends paths to imgUris.
          for (int index = 0; index < data.getClipData().getItemCount(); index = UiHelper.addPathFromClipItem(data.getClipData().getItemAt(index), getApplicationContext(), imgUris, index, 1));
        } else {
          UiHelper.addPathFromIntent(data, getApplicationContext(), imgUris);
        }

        UiHelper.beginAutoTransition(root);
        img.setVisibility(View.VISIBLE);

        // Only the first collected path is used, even when several items came back in the clip
        // data.
        imgPath = new File(imgUris.get(0));
        // The preview is a sampled decode with 1024 by 1024 as the target size; conversion works
        // from imgPath at full size.
        bitmap = UriPathUtils.decodeSampledBitmap(imgUris.get(0), 1024, 1024);
        img.setImageBitmap(bitmap);
      }
    }
  }

  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Code 1 is the only code ConvertThread sends. Its obj is the PNG byte array, or null when
      // rendering or writing failed.
      if (msg.what == 1) {
        byte[] resultBytes = (byte[]) msg.obj;
        if (resultBytes == null) {
          Alerter dialog = Alerter
            .create(ToolPictureTextActivity.this);
          dialog.setTitle(R.string.empty_str);
          dialog.setText(R.string.unknown_error);
          dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogButtonColor));
          dialog.show();
        } else {
          isFinish = true;
          // Decodes the same bytes that were written to disk, so the preview matches the saved
          // file.
          img.setImageBitmap(BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.length));
          Alerter dialog = Alerter
            .create(ToolPictureTextActivity.this);

          dialog.setTitle(R.string.success);
          String basePath = getString(R.string.save_path);
          String msgContent = basePath + getOutputFile().getAbsolutePath();
          dialog.setText(msgContent);
          dialog.setBackgroundColorInt(getResources().getColor(R.color.dialogSuccessColor));
          dialog.show();

          AppUtils.progressDialog.dismiss();

          if (mediaScanner == null) {
            mediaScanner = new MediaScannerHelper(ToolPictureTextActivity.this);
          }
          // Scanning the new path lets gallery apps list the saved image.
          mediaScanner.scan(getOutputFile().getAbsolutePath(), StringDecryptor.decrypt(""));
        }
      }
    }
  };

  // 转换线程
  public class ConvertThread extends Thread {
    /**
     * Filled once by the constructor and read by run on the worker thread.
     */
    public File sourceFile;
    public File outputFile;
    public String text;
    public int color;
    public int progress;
    public Handler resultHandler;

    /**
     * The parameter order is text_color, then text, then progress. Swapping the text and colour
     * arguments would not compile, but swapping colour and progress would, since both are ints.
     */
    public ConvertThread(Handler resultHandler, File sourceFile, File outputFile, int text_color, String text, int progress) {
      super();
      this.resultHandler = resultHandler;
      this.sourceFile = sourceFile;
      this.outputFile = outputFile;
      this.text = text;
      this.progress = progress;
      this.color = text_color;
    }

    @Override
    public void run() {
      // run decodes the full source, draws the text at size progress, encodes the result as PNG in
      // memory, writes those bytes to outputFile, and keeps them to send. An exception inside try
      // leaves resultBytes null, so the handler shows the error alert.
      File file = sourceFile;
      File outputFile = this.outputFile;
      String text = this.text;
      int textSize = progress;

      byte[] resultBytes = null;
      FileOutputStream outputStream = null;
      ByteArrayOutputStream byteStream = null;

      Bitmap src = BitmapFactory.decodeFile(file.getAbsolutePath());
      Bitmap dst = AppUtils.drawTextOnBitmap(src, color, text, textSize);
      try {
        outputStream = new FileOutputStream(outputFile);
        byteStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Encoding into memory first lets
        // the same bytes go both to disk and to the UI.
        dst.compress(Bitmap.CompressFormat.PNG, 100, byteStream);

        byte[] bytes = byteStream.toByteArray();
        outputStream.write(bytes, 0, bytes.length);
        outputStream.flush();
        resultBytes = bytes;
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // Each stream is closed in its own try, so a failure closing one still lets the other
        // close.
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (IOException e) {e.printStackTrace();}
        }

        if (byteStream != null) {
          try {
            byteStream.close();
          } catch (IOException e) {e.printStackTrace();}
        }
      }
      // Sent after finally in both cases, success or caught failure, so the UI always gets exactly
      // one message per run.
      resultHandler.sendMessage(resultHandler.obtainMessage(1, resultBytes));
    }
  }
  public static final int ZERO = 0;
}
