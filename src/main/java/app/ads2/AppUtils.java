package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zzy.devicetool.Application;

/** The app's common helpers: the loading dialog, toasts and text dialogs, saving images, text and file tools. */
public class AppUtils {
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    /** The loading dialog that showLoading() opened last; the request's callback dismisses it. */
    public static AlertDialog progressDialog;

    /** Gets each pixel of an image with its channels, for the picture filters. */
    public interface PixelProcessor {
        void process(int x, int y, int a, int r, int g, int b);
    }

    /** Hears how far a picture tool's work has got (0..1) and gets its result. */
    public interface ToolCallback {
        void onProgress(float progress);

        void onComplete(Bitmap result);
    }

    /** Hands each pixel of the bitmap, row by row, to the processor. */
    public static void forEachPixel(Bitmap bitmap, PixelProcessor processor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            processor.process(i % width, i / width, Color.alpha(c), Color.red(c), Color.green(c), Color.blue(c));
        }
    }

    public static void showLoading(Context context) {
        ProgressBar bar = new ProgressBar(context);
        int padding = dpToPx(context, 24);
        bar.setPadding(padding, padding, padding, padding);
        progressDialog = new MaterialAlertDialogBuilder(context).setView(bar).setCancelable(false).create();
        progressDialog.show();
    }

    /** True while the system routes HTTP through a proxy; the app's requests are not sent then. */
    public static boolean isRequestBlocked() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    /** The text between the first start marker and the next end marker after it; "" when a marker is missing. */
    public static String substringBetween(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        int to = text.indexOf(end, from);
        return to < 0 ? "" : text.substring(from, to);
    }

    /** The value of one /proc/meminfo line (e.g. "3893232 kB"), "" when there is no such line. */
    public static String getMemInfoValue(String name) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equals(name)) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (IOException ignored) {
        }
        return "";
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showToast(String text) {
        showToast(Application.appContext, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showTextDialog(Context context, String title, String text) {
        new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(text)
                .setPositiveButton(2131821036, null).show();
    }

    /** Saves the bitmap as folder/fileName under the app's storage folder; returns its path, or null when it fails. */
    public static String saveBitmap(Context context, Bitmap bitmap, String folder, String fileName) {
        File dir = new File(UriPathUtils.getExternalStoragePath().concat(folder));
        File file = new File(dir, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(format, 100, out)) {
                    return null;
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Has the media scanner add the file, so that the gallery and other apps see it. */
    public static void addToGallery(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** A picture of the activity's window as it shows now. */
    public static Bitmap captureScreen(Context context) {
        View view = ((Activity) context).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Renders each page of the pdf into a png in outDir; returns their paths in page order. */
    public static List<String> pdfToImages(String pdfPath, String outDir) throws IOException {
        List<String> paths = new ArrayList<>();
        new File(outDir).mkdirs();
        String name = new File(pdfPath).getName().replaceFirst("\\.[^.]*$", "");
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    File image = new File(outDir, name + "_" + (i + 1) + ".png");
                    try (OutputStream out = new FileOutputStream(image)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    bitmap.recycle();
                    paths.add(image.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** True when the path names no readable file. */
    public static boolean isInvalidPath(String path) {
        return TextUtils.isEmpty(path) || !new File(path).isFile();
    }

    public static long fileSize(File file) {
        return file.length();
    }

    public static long directorySize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? directorySize(file) : file.length();
            }
        }
        return size;
    }

    public static long getTotalStorage(Context context) {
        return new StatFs(context.getFilesDir().getPath()).getTotalBytes();
    }

    public static long getAvailableStorage(Context context) {
        return new StatFs(context.getFilesDir().getPath()).getAvailableBytes();
    }

    /** The first http(s) link in the text, or null. */
    public static String extractUrl(String text) {
        Matcher matcher = URL_PATTERN.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /** Undoes the %-encoding of a link taken from a page; text that isn't %-encoded comes back as it is. */
    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String encodeText(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** A copy of the image with the text drawn in its middle. */
    public static Bitmap drawTextOnBitmap(Bitmap src, int color, String text, int textSize) {
        Bitmap dst = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Canvas canvas = new Canvas(dst);
        canvas.drawText(text, dst.getWidth() / 2f, (dst.getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        return dst;
    }

    /** Opens the file in another app that shows its type. */
    public static void openFile(Context context, File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The download dialog without a result callback. */
    public static void downloadFile(Activity activity, String title, String folder, String url, String button, String fileName) {
        downloadFile(activity, title, folder, url, button, fileName, null);
    }

    /**
     * The download dialog: the file name (editable), a progress bar and the download button; the file goes to the
     * external storage folder, is added to the gallery, and callback (when given) is told the outcome.
     */
    public static void downloadFile(Activity activity, String title, String folder, String url, String button,
                                    String fileName, app.callback.ResultCallback callback) {
        View view = View.inflate(activity, zzy.devicetool.R.layout.dialog_download, null);
        com.google.android.material.textfield.TextInputEditText nameInput = view.findViewById(zzy.devicetool.R.id.download_name);
        ProgressBar progressBar = view.findViewById(zzy.devicetool.R.id.download_progress);
        com.google.android.material.button.MaterialButton start = view.findViewById(zzy.devicetool.R.id.download_start);
        nameInput.setText(fileName);
        if (!TextUtils.isEmpty(button)) {
            start.setText(button);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle(title).setView(view).create();
        common.callback.TaskCallback next = callback == null ? null : new common.callback.TaskCallback() {
            @Override
            public void onComplete() {
                callback.onSuccess(new app.callback.CallbackResult());
            }

            @Override
            public void onFailure(common.callback.ReadyListener result) {
                callback.onFailed();
            }
        };
        SaveCallbackHandler handler = new SaveCallbackHandler(progressBar, dialog, activity, folder, nameInput, next);
        start.setOnClickListener(v -> {
            start.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            com.downloader.PRDownloader.download(url, UriPathUtils.getExternalStoragePath().concat(folder), String.valueOf(nameInput.getText())).build()
                    .setOnProgressListener(new DownloadProgressListener(start, progressBar))
                    .start(new com.downloader.OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            handler.onComplete();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            progressBar.setVisibility(View.GONE);
                            start.setEnabled(true);
                            handler.onFailure(new common.callback.ReadyListener(error.getServerErrorMessage()));
                        }
                    });
        });
        dialog.show();
    }
}
