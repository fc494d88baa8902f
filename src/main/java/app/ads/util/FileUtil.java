/*
 * Static helpers for plain file I/O, content-URI to path lookup, and memory-bounded bitmap
 * decoding. The read, write and copy helpers first call createFile, which also creates missing
 * parent directories, so they work on paths that do not exist yet. Every I/O failure is printed
 * and swallowed rather than thrown, so callers see an empty string, a null or an unchanged file.
 * getPathFromUri sorts a URI by its authority or scheme and, for most kinds, asks getDataColumn to
 * query the content resolver.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLDecoder;

public class FileUtil {
    /**
     * Parent directories are made only when the last separator is past index 0, so a path such as
     * "/name" or one without a separator skips that step. An existing file is left untouched.
     */
    public static void createFile(String filePath) {
        int lastIndexOf = filePath.lastIndexOf(File.separator);
        if (lastIndexOf > 0) {
            ensureDirectory(filePath.substring(0, lastIndexOf));
        }
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the writer with append set to false, so the whole file is replaced by str.
     */
    public static void writeFile(String filePath, String str) {
        createFile(filePath);
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(new File(filePath), false);
            fileWriter.write(str);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    public static void ensureDirectory(String filePath) {
        if (!fileExists(filePath)) {
            new File(filePath).mkdirs();
        }
    }

    /**
     * Because createFile runs first, a missing file is created empty and the result is "" rather
     * than an error. Text is read in chunks of up to 1024 chars until read returns 0 or less.
     */
    public static String readFile(String filePath) {
        createFile(filePath);
        StringBuilder sb = new StringBuilder();
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(new File(filePath));
            char[] cArr = new char[1024];
            while (true) {
                int read = fileReader.read(cArr);
                if (read <= 0) {
                    break;
                }
                sb.append(new String(cArr, 0, read));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecryptor.decrypt("").equals(uri.getAuthority());
    }

    /**
     * Nothing happens when the source path does not exist. The destination is created if needed
     * and then overwritten, not appended, in 1024-byte chunks.
     */
    public static void copyFile(String str, String str2) {
        if (fileExists(str)) {
            createFile(str2);
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                fileInputStream = new FileInputStream(str);
                fileOutputStream = new FileOutputStream(str2, false);
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Depth-first: subdirectories are emptied by recursion before the entry itself is deleted, and
     * the starting file or directory is deleted last.
     */
    public static void deleteRecursive(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    deleteRecursive(file2.getAbsolutePath());
                }
                if (file2.isFile()) {
                    file2.delete();
                }
            }
        }
        file.delete();
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecryptor.decrypt("").equals(uri.getAuthority());
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getExternalFilesPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * Document URIs are sorted by authority into external-storage, downloads and media cases;
     * other URIs are sorted by scheme. Every branch that finds a path falls through to URL
     * decoding at the end.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String dataColumn;
        String str;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(StringDecryptor.decrypt(""));
                // Only the document id prefix that matches the decrypted string gives a path,
                // built from the external storage root plus the remainder after the split; any
                // other prefix gives null.
                if (StringDecryptor.decrypt("").equalsIgnoreCase(split[0])) {
                    dataColumn = Environment.getExternalStorageDirectory() + StringDecryptor.decrypt("") + split[1];
                } else {
                    dataColumn = null;
                }
            } else if (isDownloadsDocument(uri)) {
                str = DocumentsContract.getDocumentId(uri);
                // A downloads id that starts with the decrypted prefix is returned right away with
                // that prefix removed, skipping the URL decoding below.
                if (!TextUtils.isEmpty(str) && str.startsWith(StringDecryptor.decrypt(""))) {
                    return str.replaceFirst(StringDecryptor.decrypt(""), "");
                }
                // Otherwise the id must parse as a long; it is appended to a parsed base URI and
                // looked up through getDataColumn.
                dataColumn = getDataColumn(context, ContentUris.withAppendedId(Uri.parse(StringDecryptor.decrypt("")), Long.valueOf(str).longValue()), null, null);
            } else if (isMediaDocument(uri)) {
                String[] split2 = DocumentsContract.getDocumentId(uri).split(StringDecryptor.decrypt(""));
                String str2 = split2[0];
                // The type before the split separator picks the images, video or audio content
                // URI; an unmatched type leaves contentUri null. The part after it is passed as
                // the single selection argument.
                Uri contentUri = StringDecryptor.decrypt("").equals(str2) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : StringDecryptor.decrypt("").equals(str2) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : StringDecryptor.decrypt("").equals(str2) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                StringDecryptor.decrypt("");
                dataColumn = getDataColumn(context, contentUri, StringDecryptor.decrypt(""), new String[]{split2[1]});
            } else {
                dataColumn = null;
            }
        } else {
            // One scheme is answered by a content-resolver query and the other by the URI's own
            // path; any other scheme gives null.
            if (StringDecryptor.decrypt("").equalsIgnoreCase(uri.getScheme())) {
                dataColumn = getDataColumn(context, uri, null, null);
            } else if (StringDecryptor.decrypt("").equalsIgnoreCase(uri.getScheme())) {
                str = uri.getPath();
                dataColumn = str;
            } else {
                dataColumn = null;
            }
        }
        if (dataColumn != null) {
            try {
                // Decoding failures give null instead of throwing.
                return URLDecoder.decode(dataColumn, StringDecryptor.decrypt(""));
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    /**
     * Queries one column with the given selection and args and returns its value from the first
     * row. It returns null when the cursor is null or empty and when the query throws, and the
     * cursor is closed on every path.
     */
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        StringDecryptor.decrypt("");
        String[] projection = {StringDecryptor.decrypt("")};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, str, strArr, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecryptor.decrypt("").equals(uri.getAuthority());
    }

    /**
     * Doubles the factor while both halved dimensions divided by it still reach i2 for height and
     * i for width. Example: 4000x3000 with i = i2 = 1000 gives halves 2000 and 1500; factor 1
     * passes, factor 2 gives 750 < 1000, so the result is 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int i, int i2) {
        int i3 = options.outWidth;
        int i4 = options.outHeight;
        int i5 = 1;
        if (i4 > i2 || i3 > i) {
            int i6 = i4 / 2;
            int i7 = i3 / 2;
            while (i6 / i5 >= i2 && i7 / i5 >= i) {
                i5 *= 2;
            }
        }
        return i5;
    }

    /**
     * First pass reads only the bounds into options; the second decodes with the computed sample
     * size, so the full-size image is never loaded.
     */
    public static Bitmap decodeSampledBitmap(String str, int i, int i2) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        options.inSampleSize = calculateInSampleSize(options, i, i2);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(str, options);
    }
}
