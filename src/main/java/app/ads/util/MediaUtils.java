/*
 * Static helpers for UI code: they render a PictureDrawable to a bitmap, read the system and lock
 * wallpapers, and check whether a named network interface is up. Others build a device information
 * text from Build fields, show download, copy and loading dialogs, start an image crop and save a
 * bitmap as PNG. The last two convert dp to pixels and cut text between two markers. The download
 * dialog and saveBitmap both build paths by concatenating FileUtil.getExternalStoragePath() with
 * the caller's relative _filePath, and several methods cast the Context to Activity. loadingDialog
 * is the only shared state, written by showLoadingDialog.
 */
package app.ads.util;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.yalantis.ucrop.UCrop;
import com.tapadoo.alerter.Alerter;

import app.ads.R;
import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MediaUtils {

    /**
     * Holds the dialog from the last showLoadingDialog call; each call overwrites it, so only the
     * latest one stays reachable here.
     */
    public static AlertDialog loadingDialog;

    /**
     * Draws the picture at its intrinsic size onto a new ARGB_8888 bitmap and returns it; the
     * intrinsic width and height must be positive or createBitmap throws.
     */
    public static Bitmap pictureToBitmap(PictureDrawable pictureDrawable) {
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        Bitmap bitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(),
                pictureDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting with a transparent colour leaves the new pixels transparent; the rectangle runs
        // 50 px past each edge, and the canvas clips the overhang.
        canvas.drawRect(0.0f, 0.0f, (float) (bitmap.getWidth() + 50), (float) (bitmap.getHeight() + 50), paint);
        // Bounds cover the whole canvas so the picture is scaled to fill the bitmap exactly.
        pictureDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        pictureDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the system wallpaper decoded as a bitmap, or null below API 24 or when the wallpaper
     * manager returns no file.
     */
    public static Bitmap getSystemWallpaper(Context _context) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(_context);
        ContextCompat.checkSelfPermission(_context, StringDecryptor.decrypt(""));
        if (Build.VERSION.SDK_INT >= 24) {
            parcelFileDescriptor = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        }
        if (parcelFileDescriptor == null) {
            return null;
        }
        // The bitmap is decoded before the descriptor is closed because decoding reads from it; a
        // failing close is ignored since the image is already in memory.
        Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
        try {
            parcelFileDescriptor.close();
        } catch (Exception e) {
        }
        return image;
    }

    /**
     * Works like getSystemWallpaper but asks for FLAG_LOCK, so it returns null when no lock
     * wallpaper file is returned.
     */
    public static Bitmap getLockWallpaper(Context _context) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(_context);
        ContextCompat.checkSelfPermission(_context, StringDecryptor.decrypt(""));
        if (Build.VERSION.SDK_INT >= 24) {
            parcelFileDescriptor = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
        }
        if (parcelFileDescriptor == null) {
            return null;
        }
        Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
        try {
            parcelFileDescriptor.close();
        } catch (Exception e) {
        }
        return image;
    }

    /**
     * Collects the names of all network interfaces that are up and reports whether either of two
     * names from decrypt is among them. An exception while listing keeps whatever was gathered so
     * far, and an empty list gives false.
     */
    public static boolean hasActiveNetworkInterface(Context _context) {
        List<String> listNetwork = new ArrayList<>();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface network : interfaces) {
                if (network.isUp()) {
                    listNetwork.add(network.getName());
                }
            }
        } catch (Exception ee) {
        }
        return listNetwork.contains(StringDecryptor.decrypt("")) || listNetwork.contains(StringDecryptor.decrypt(""));
    }

    /**
     * Builds one text of labelled Build fields separated by blank lines; the labels come from
     * decrypt, and the last field has no trailing separator.
     */
    public static String getDeviceInfo(Context _context) {
        StringBuffer sb = new StringBuffer();
        sb.append(StringDecryptor.decrypt("") + Build.BOARD + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.BOOTLOADER + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.BRAND + "\n\n");
        // Below API 21 only the two legacy ABI fields are read; from 21 on, the 32-bit and 64-bit
        // ABI arrays are listed, and each section is skipped when its array is empty.
        if (Build.VERSION.SDK_INT < 21) {
            sb.append(StringDecryptor.decrypt("") + Build.CPU_ABI + "\n\n");
            sb.append(StringDecryptor.decrypt("") + Build.CPU_ABI2 + "\n\n");
        } else {
            if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
                sb.append(StringDecryptor.decrypt(""));
                sb.append(StringDecryptor.decrypt(""));
                sb.append(StringDecryptor.decrypt(""));
                // The separator from decrypt goes only between items, so three ABIs a, b, c give
                // a, sep, b, sep, c with none after c.
                for (int i = 0; i < Build.SUPPORTED_32_BIT_ABIS.length; i++) {
                    if (i == Build.SUPPORTED_32_BIT_ABIS.length - 1) {
                        sb.append(Build.SUPPORTED_32_BIT_ABIS[i]);
                    } else {
                        sb.append(Build.SUPPORTED_32_BIT_ABIS[i] + StringDecryptor.decrypt(""));
                    }
                }
                sb.append(StringDecryptor.decrypt(""));
                sb.append("\n\n");
            }
            if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
                sb.append(StringDecryptor.decrypt(""));
                sb.append(StringDecryptor.decrypt(""));
                sb.append(StringDecryptor.decrypt(""));
                for (int i2 = 0; i2 < Build.SUPPORTED_64_BIT_ABIS.length; i2++) {
                    if (i2 == Build.SUPPORTED_64_BIT_ABIS.length - 1) {
                        sb.append(Build.SUPPORTED_64_BIT_ABIS[i2]);
                    } else {
                        sb.append(Build.SUPPORTED_64_BIT_ABIS[i2] + StringDecryptor.decrypt(""));
                    }
                }
                sb.append(StringDecryptor.decrypt(""));
                sb.append("\n\n");
            }
        }
        sb.append(StringDecryptor.decrypt("") + Build.DEVICE + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.DISPLAY + "\n\n");
        // getRadioVersion exists only from API 14, so it is read behind this guard.
        if (Build.VERSION.SDK_INT >= 14) {
            sb.append(StringDecryptor.decrypt("") + Build.getRadioVersion() + "\n\n");
        }
        sb.append(StringDecryptor.decrypt("") + Build.FINGERPRINT + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.HARDWARE + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.HOST + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.ID + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.MANUFACTURER + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.MODEL + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.SERIAL + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.PRODUCT + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.TAGS + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.TIME + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.TYPE + "\n\n");
        sb.append(StringDecryptor.decrypt("") + Build.USER);
        return sb.toString();
    }

    /**
     * Shows a dialog with an editable file name and, once the user confirms, downloads _url into
     * external storage plus _filePath. An empty name puts an error on the input layout and stops.
     * Otherwise the button text and progress bar follow the download. On completion the dialog
     * closes, the file goes to the media scanner, a broadcast carrying the scanned uri is sent,
     * and a success alert appears on the UI thread.
     */
    public static void showDownloadDialog(Context _context, String _title, String _message, String _url, String _filePath, String _fileName) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(_context).create();
        View v = View.inflate(_context, R.layout.dialog, null);
        dialog.setTitle(_title);
        dialog.setMessage(_message);
        dialog.setView(v);
        dialog.show();
        MaterialButton btnCancel = v.findViewById(R.id.btn_cancel);
        MaterialButton btnDownload = v.findViewById(R.id.btn_download);
        ProgressBar progress = v.findViewById(R.id.progress);
        TextInputEditText tiedName = v.findViewById(R.id.tied_name);
        TextInputLayout tilName = v.findViewById(R.id.til_name);
        tiedName.setText(_fileName);
        tiedName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Clearing the error as soon as the user edits removes a message left by an
                // earlier click with an empty name.
                tilName.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        btnCancel.setText(R.string.general_channel_id_cancel);
        btnCancel.setBackgroundColor(_context.getResources().getColor(R.color.dialog_btn_cancel_color));
        btnDownload.setText(R.string.general_channel_id_download);
        btnDownload.setBackgroundColor(_context.getResources().getColor(R.color.dialog_btn_download_color));
        btnCancel.setOnClickListener(v1 -> dialog.dismiss());
        btnDownload.setOnClickListener(v12 -> {
            if (TextUtils.isEmpty(tiedName.getText())) {
                tilName.setError(_context.getString(R.string.download_channel_id_error));
                tilName.setErrorEnabled(true);
                return;
            }
            btnDownload.setText(R.string.download_channel_id_preparing);
            progress.setVisibility(View.VISIBLE);
            // The target directory is created first so the downloader has a folder to write into.
            if (!FileUtil.fileExists(FileUtil.getExternalStoragePath().concat(_filePath))) {
                FileUtil.ensureDirectory(FileUtil.getExternalStoragePath().concat(_filePath));
            }
            DownloadRequest task =
                    PRDownloader.download(_url, FileUtil.getExternalStoragePath().concat(_filePath), String.valueOf(tiedName.getText())).build();
            task.setOnStartOrResumeListener(() -> {});
            task.setOnPauseListener(() -> {});
            task.setOnCancelListener(() -> {});
            task.setOnProgressListener(progress_ -> {
                // Integer percent, e.g. 2500 of 10000 bytes gives 250000 / 10000 = 25; multiplying
                // first keeps precision, and 100L keeps the product in long arithmetic.
                long max = (progress_.currentBytes * 100L) / progress_.totalBytes;
                btnDownload.setText(R.string.download_channel_id_downloading);
                progress.setIndeterminate(false);
                progress.setProgress((int) max);
            });
            task.start(new OnDownloadListener() {
                @Override
                public void onError(Error error) {
                }

                @Override
                public void onDownloadComplete() {
                    progress.setVisibility(View.GONE);
                    dialog.dismiss();
                    // The scan path joins the storage path, _filePath and the file name with no
                    // added separator, the same way the download's directory and name were formed.
                    MediaScannerConnection.scanFile(((Activity) _context), new String[]{
                                    FileUtil.getExternalStoragePath().concat(_filePath) + String.valueOf(tiedName.getText())},
                            null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    // The intent action comes from decrypt; the uri reported by
                                    // the scan is attached as its data.
                                    Intent broadcastIntent = new Intent(StringDecryptor.decrypt(""));
                                    broadcastIntent.setData(uri);
                                    ((Activity) _context).sendBroadcast(broadcastIntent);
                                    ((Activity) _context).runOnUiThread(() -> {
                                        Alerter toast = Alerter.create(((Activity) _context));
                                        toast.setTitle(R.string.core_channel_id_save);
                                        toast.setText(_context.getString(R.string.download_channel_id_saved_to) + _filePath + String.valueOf(tiedName.getText()));
                                        toast.setBackgroundColorInt(_context.getResources().getColor(R.color.toast_save_color));
                                        toast.show();
                                    });
                                }
                            });
                }
            });
        });
        // The width is set after show() so the window exists; it is 90% of the screen width in
        // integer math, e.g. 1080 px gives 1080 / 10 * 9 = 972.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ((_context.getResources().getDisplayMetrics().widthPixels) / 10) * 9;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Shows _message with copy and cancel buttons; copy puts _message on the clipboard as plain
     * text and shows a success alert.
     */
    public static void showCopyDialog(Context _context, String _title, String _message) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(_context).setPositiveButton(R.string.core_channel_id_copy, null).setNegativeButton(R.string.general_channel_id_cancel, null).create();
        dialog.setTitle(_title);
        dialog.setMessage(_message);
        // The buttons exist only once the dialog is shown, so they are fetched in the show
        // listener; -1 and -2 are the positive and negative button ids.
        dialog.setOnShowListener(dialogInterface -> {
            Button btnCopy = dialog.getButton(-1);
            Button btnCancel = dialog.getButton(-2);
            // Replacing the button's click listener stops the dialog from closing by itself, so
            // each handler dismisses it explicitly; the clipboard service name and clip label come
            // from decrypt.
            btnCopy.setOnClickListener(v -> {
                dialog.dismiss();
                ((ClipboardManager) _context.getSystemService(StringDecryptor.decrypt(""))).setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt(""), _message));
                Alerter toast = Alerter.create(((Activity) _context));
                toast.setTitle(R.string.general_channel_id_success);
                toast.setText(R.string.background_channel_id_copied);
                toast.setBackgroundColorInt(_context.getResources().getColor(R.color.toast_save_color));
                toast.show();
            });
            btnCancel.setOnClickListener(v -> dialog.dismiss());
        });
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ((_context.getResources().getDisplayMetrics().widthPixels) / 10) * 9;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Starts the crop screen for the image at _path with a fixed aspect ratio and returns the path
     * the crop will be written to in the public Pictures directory. The file appears only after
     * the crop activity finishes. Its name comes from decrypt, so every crop targets the same
     * output file.
     */
    @SuppressLint("WrongConstant")
    public static String cropImage(Context _context, String _path, float _ratioX, float _ratioY) {
        Uri source = Uri.fromFile(new File(_path));
        File dCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dCIM.exists()) {
            dCIM.mkdirs();
        }

        File pic = new File(dCIM, StringDecryptor.decrypt(""));

        String imagePath = pic.getAbsolutePath();

        UCrop cropRequest = UCrop.of(source, Uri.fromFile(pic));

        UCrop.Options cropOptions = new UCrop.Options();
        cropOptions.setAllowedGestures(1, 2, 3);
        // Turning off free-style cropping keeps the frame at the _ratioX:_ratioY ratio set below.
        cropOptions.setFreeStyleCropEnabled(false);
        cropRequest.withOptions(cropOptions);

        cropRequest.withAspectRatio(_ratioX, _ratioY);

        cropRequest.start(((Activity) _context));
        return imagePath;
    }

    /**
     * Writes the bitmap as PNG to external storage plus _filePath under _fileName, creating the
     * directory when it is missing. Returns the absolute path, or null when the bitmap is null or
     * writing fails.
     */
    public static String saveBitmap(Context _context, Bitmap _bitmap, String _filePath, String _fileName) {
        if (_bitmap == null) {
            return null;
        }

        SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(""));
        String currentDateAndTime = format.format(new Date());

        if (!FileUtil.fileExists(FileUtil.getExternalStoragePath().concat(_filePath))) {
            FileUtil.ensureDirectory(FileUtil.getExternalStoragePath().concat(_filePath));
        }

        File dirPath = new File(FileUtil.getExternalStoragePath().concat(_filePath));
        File file = new File(dirPath, _fileName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value of 100.
            _bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            return file.getAbsolutePath();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Shows a dialog with the custom loading layout that the user cannot dismiss, and stores it in
     * loadingDialog so it can be closed later.
     */
    public static void showLoadingDialog(Context _context) {
        AlertDialog.Builder loadingBuilder = new AlertDialog.Builder(_context);
        loadingDialog = loadingBuilder.create();
        loadingDialog.setCancelable(false);
        // The window's content view is replaced by the loading layout, so the dialog shows no
        // standard title or buttons.
        loadingDialog.getWindow().setContentView(R.layout.custom_loading_progress);
        loadingDialog.show();
    }

    /**
     * Converts dp to pixels using the display density and truncates toward zero, e.g. 10 dp at
     * density 2.75 gives 27.5, returned as 27.
     */
    public static int dpToPx(Context _context, float _dp) {
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _dp, _context.getResources().getDisplayMetrics());
        int result = pixels;
        return result;
    }

    /**
     * Returns the text after the first _startSource up to the next _endSource, or "" when either
     * marker is absent; e.g. "a[b]c" with "[" and "]" gives "b". _endSource must also occur after
     * _startSource, otherwise indexOf gives -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String substringBetween(Context _context, String _soruce, String _startSource, String _endSource) {
        if (!_soruce.contains(_startSource) || !_soruce.contains(_endSource)) {
            return "";
        }
        String beforeStartSource = _soruce.substring(_soruce.indexOf(_startSource) + _startSource.length());
        String result = beforeStartSource.substring(0, beforeStartSource.indexOf(_endSource));
        return result;
    }
}
