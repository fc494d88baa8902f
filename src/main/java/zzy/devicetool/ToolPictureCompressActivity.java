/*
 * A screen that recompresses a picked image to JPEG and shows the original and the result side by
 * side with their file sizes. It plugs into BaseActivity through initContentView, initData,
 * initParms and initListener, and uses initParms to load a banner ad. A successful pick sets
 * oldFile and a mutable bitmap; compressImage then reads both and the seekbar value, configures an
 * ImageCompressor and writes the output under external storage. After writing, it decodes the
 * output file for display and triggers a media scan. The nested ImageCompressor keeps its settings
 * in public fields and writes a downsampled decode of the source with Bitmap.compress.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import app.core.internal.Preconditions;
import com.gyf.immersionbar.ImmersionBar;
import com.tapadoo.alerter.Alerter;

import app.listeners.StringDecryptor;
import app.listeners.PictureCompressBackListener;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;
import app.ads2.MediaScannerHelper;
import app.ads2.UriPathUtils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import zzy.devicetool.base.BaseActivity;

public class ToolPictureCompressActivity extends BaseActivity {

    @BindView(R.id.ad_view) public AdView adView;
    @BindView(R.id.ad_container) public FrameLayout adContainer;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.button1) public MaterialButton button1;
    @BindView(R.id.button2) public MaterialButton button2;
    @BindView(R.id.seekbar1) public DiscreteSeekBar seekbar1;
    @BindView(R.id.linear) public LinearLayout linear;
    @BindView(R.id.tp1) public ImageView tp1;
    @BindView(R.id.tp2) public ImageView tp2;
    @BindView(R.id.txt1) public TextView txt1;
    @BindView(R.id.txt2) public TextView txt2;

    public final int REQ_CD_IMAGE = 101;
    /**
     * Created lazily on the first successful compression and reused afterwards.
     */
    private MediaScannerHelper mediaScanner;
    /**
     * oldFile is the picked source; newFile is the file returned by the last compression.
     */
    private File oldFile, newFile;
    private Intent image = new Intent(StringDecryptor.decrypt(""));
    /**
     * Stays null until an image is picked; compressImage uses that null to show the
     * choose-an-image alert instead of compressing.
     */
    private Bitmap bitmap = null;

    @Override
    public int initContentView() {
        return 2131427451;
    }

    @Override
    public void initData() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.window_background);
        statusBar.navigationBarColor(R.color.window_background);
        statusBar.init();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(new PictureCompressBackListener(this));
        image.setType(StringDecryptor.decrypt(""));
        image.putExtra(StringDecryptor.decrypt(""), true);

        button1.setOnClickListener(view -> {
            startActivityForResult(image, REQ_CD_IMAGE);
        });

        // The method reference fits View.OnClickListener because compressImage takes a single
        // View.
        button2.setOnClickListener(this::compressImage);
    }

    /**
     * Called on every new pick so that an earlier compressed preview and its size are not shown
     * next to a different source.
     */
    private void clearImage() {
        tp2.setImageDrawable(null);
        txt2.setText(StringDecryptor.decrypt(""));
    }

    public void compressImage(View view) {
        if (bitmap == null) {
            Alerter dialog = Alerter.create(this);
            dialog.setTitle(R.string.alert);
            dialog.setText(R.string.choose_an_image_first);
            dialog.setBackgroundColorInt(getResources().getColor(R.color.primary_text_disabled_material_dark));
            dialog.show();
        } else {
            try {
                // Passing the source name means compressToFile skips its name-derivation branch
                // and uses this name as the base of the output file name.
                String newFileName = oldFile.getName();
                ImageCompressor imageCompressor = new ImageCompressor(this);
                // The size limits passed to decodeSampledBitmap are the picked bitmap's own width
                // and height, for example 4000 and 3000 for a 4000×3000 photo, instead of the
                // 720×960 defaults.
                imageCompressor.maxWidth = bitmap.getWidth();
                imageCompressor.maxHeight = bitmap.getHeight();
                // Bitmap.compress accepts a quality from 0 to 100 and throws
                // IllegalArgumentException outside that range; that exception ends up in the catch
                // below.
                imageCompressor.quality = seekbar1.getProgress();
                imageCompressor.compressFormat = Bitmap.CompressFormat.JPEG;
                imageCompressor.fileName = newFileName;
                // compressToFile creates this directory with its parents if it does not exist.
                imageCompressor.directory = UriPathUtils.getExternalStoragePath().concat(getString(R.string.TOOL_COMPRESS_IMAGE));
                newFile = imageCompressor.compressToFile(oldFile);
                // The preview is decoded from the written file, so it shows what was actually
                // saved rather than the in-memory bitmap.
                Bitmap compressedImage = BitmapFactory.decodeFile(newFile.getAbsolutePath());
                tp2.setImageBitmap(compressedImage);
                txt2.setText(String.format(StringDecryptor.decrypt(""), getReadableFileSize(newFile.length())));
                Alerter doneDialog = Alerter.create(this);
                doneDialog.setTitle(R.string.done);
                doneDialog.setText(getString(R.string.saved) + UriPathUtils.getExternalStoragePath().concat(getString(R.string.TOOL_COMPRESS_IMAGE)) + newFileName);
                doneDialog.setBackgroundColorInt(getResources().getColor(R.color.green1));
                doneDialog.show();
                // The scanner is reused across compressions once it exists.
                if (mediaScanner == null) {
                    mediaScanner = new MediaScannerHelper(this);
                }
                String scanPath = UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt(""));
                mediaScanner.scan(scanPath, StringDecryptor.decrypt(""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Computes digitGroups as floor(log10(size) / log10(1024)); for 1536 bytes that is floor(3.186
     * / 3.010) = 1, giving 1536 / 1024 = 1.5 with units[1]. Sizes of zero or less return early,
     * before log10 is reached. The five units cover digitGroups 0 to 4, which means sizes below
     * 1024^5 bytes.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) {
            return StringDecryptor.decrypt("");
        }
        String[] units = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
        int divider = 1024;
        int digitGroups = (int) (Math.log10(size) / Math.log10(divider));
        return new DecimalFormat(StringDecryptor.decrypt("")).format(size / Math.pow(divider, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CD_IMAGE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> paths = new ArrayList<>();
                    if (data != null) {
                        if (data.getClipData() != null) {
                            // the helper adds the item's path and returns the next index
                            for (int i = 0; i < data.getClipData().getItemCount(); i = UiHelper.addPathFromClipItem(data.getClipData().getItemAt(i), getApplicationContext(), paths, i, 1)) {
                            }
                        } else {
                            UiHelper.addPathFromIntent(data, getApplicationContext(), paths);
                        }
                    }
                    // Paths are also empty when the result data was null, so that case shows the
                    // toast and keeps the previous image.
                    if (paths.isEmpty()) {
                        AppUtils.showToast(StringDecryptor.decrypt(""));
                    } else {
                        // Only the first picked path is used.
                        oldFile = new File(paths.get(0));
                        linear.setVisibility(View.VISIBLE);
                        clearImage();
                        // The decoded image is copied into a mutable ARGB_8888 bitmap. If the file
                        // cannot be decoded, decodeFile returns null and the copy call throws.
                        bitmap = BitmapFactory.decodeFile(paths.get(0)).copy(Bitmap.Config.ARGB_8888, true);
                        tp1.setImageBitmap(bitmap);
                        txt1.setText(String.format(StringDecryptor.decrypt(""), getReadableFileSize(oldFile.length())));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initParms(Bundle parms1, Bundle parms2) {
        // Both bundles are ignored; this hook only asks BaseActivity to load the ad into adView
        // and adContainer.
        super.loadInfo(adView,adContainer);
    }

    @Override
    public void initListener() {

    }
    @OnClick
    public void onClick(View view){
        // The handler checks the view id itself and reacts only to gotoShare.
        if (view.getId()==R.id.gotoShare) {
            DeviceInfo.shareApp(this);
        }
    }

    /**
     * Holds the compression settings in public fields, with defaults of quality 80, JPEG and a
     * 720×960 limit. The public compressToFile passes the current field values to the private
     * overload, so the fields must be set before it is called.
     */
    public static class ImageCompressor {

        public int quality = 80;
        public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        public Context context;
        public String directory;
        public String fileName;
        public float maxWidth = 720, maxHeight = 960;

        /**
         * The default directory is built from the app cache path; compressImage replaces it with
         * an external storage directory.
         */
        public ImageCompressor(Context context) {
            this.context = context;
            directory = UiHelper.appendDecodedSuffix(new StringBuilder().append(context.getCacheDir().getPath()),
                    File.pathSeparator, "");

        }

        public File compressToFile(File imageFile) {
            return compressToFile(imageFile, maxWidth, maxHeight, compressFormat, bitmapConfig, quality, directory, fileName);
        }

        private File compressToFile(File imageFile, float maxWidth, float maxHeight,
                                    Bitmap.CompressFormat compressFormat, Bitmap.Config bitmapConfig, int quality, String destinationDirectoryPath,
                                    String fileName) {
            // Here newFile is the destination directory, not the output file, and it is created
            // with its parents when missing.
            File newFile = new File(destinationDirectoryPath);
            FileOutputStream stream = null;
            if (!newFile.exists()) {
                newFile.mkdirs();
            }
            String filename = "";
            // A base name is derived from the source only when no fileName was given. Uri.fromFile
            // always produces a file-scheme URI, and the content resolver query runs only when
            // that scheme equals the string returned by StringDecryptor.
            if (TextUtils.isEmpty(fileName)) {
                StringBuilder builder = UiHelper.newBuilderFrom(filename);
                Uri uri = Uri.fromFile(imageFile);
                String name = null;
                if (uri.getScheme().equals(StringDecryptor.decrypt(""))) {
                    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            int index = cursor.getColumnIndex(StringDecryptor.decrypt(""));
                            name = cursor.getString(index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                // Fallback: the text after the last separator, for example a.png from
                // /sdcard/DCIM/a.png.
                if (name == null) {
                    name = uri.getPath();
                    int cut = name.lastIndexOf(File.separator);
                    if (cut != -1) {
                        name = name.substring(cut + 1);
                    }
                }
                String fileNameWithoutExtn;
                String fileExtn;
                // The name is split at the last occurrence of the marker string; only the part
                // before it, fname[0], is used below, so the source extension is dropped.
                int dotPos = name.lastIndexOf(StringDecryptor.decrypt(""));
                if (dotPos != -1) {
                    fileNameWithoutExtn = name.substring(0, dotPos);
                    fileExtn = name.substring(dotPos);
                } else {
                    fileNameWithoutExtn = name;
                    fileExtn = "";
                }
                String[] fname = new String[]{fileNameWithoutExtn, fileExtn};
                // The builder starts from the empty filename, so the result equals the base name
                // alone.
                filename = builder.append(fname[Defaults.ZERO]).toString();
            } else {
                filename = fileName;
            }
            // The output path is the directory, a separator, the base name, a suffix string and
            // the lower-case format name; for JPEG that last part is jpeg.
            File file = new File(newFile.getAbsolutePath() + File.separator +
                    filename + StringDecryptor.decrypt("") + compressFormat.name().toLowerCase());
            try {
                // The stream is opened before decoding, so the output file exists even when
                // decoding returns null and nothing is written.
                stream = new FileOutputStream(file.getAbsoluteFile());
                Bitmap bmp = UriPathUtils.decodeSampledBitmap(imageFile.getAbsolutePath(), (int) maxWidth, (int) maxHeight);
                if (bmp != null)
                    bmp.compress(compressFormat, quality, stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored3) {
                    }
                }
            }
            // The same path is returned whether or not any bytes were written.
            return new File(file.getAbsolutePath());
        }
    }

    /**
     * ZERO is assigned in a static initializer, so it is not a compile-time constant, and reading
     * it first triggers class initialization, including the decrypt call.
     */
    public static class Defaults {
        public static final int ZERO;

        static {
            ZERO = 0;
            StringDecryptor.decrypt("");
        }
    }
}
