package app.ads2;

import app.listeners.StringDecoder;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;

import shared.util.media.uri.UriChecker;
import zzy.devicetool.Application;

public class UriPathUtils {
    public static final String logTag = StringDecoder.decode("");
    public static final String cacheDirName = StringDecoder.decode("");

    public static String getAppExternalFilesPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    public static String getExternalStoragePath() {
        File external;
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            external = Application.appContext.getExternalFilesDir(null);
        }else {
            external = Environment.getExternalStorageDirectory();
        }
        return external.getAbsolutePath();
    }


    public static String getPathFromUri(final Context context, final Uri uri) {
        final String TAG = StringDecoder.decode("");
        Log.i(TAG, uri == null ? StringDecoder.decode("") : uri.getAuthority());
        String selection = null;
        String filePath = null;

        String[] selectionArgs = null;
        // Document URIs are resolved here only below Android Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !DocumentsContract.isDocumentUri(context, uri)) {

        } else if (DocumentsContract.isDocumentUri(context, uri)) {
            if (StringDecoder.decode("").equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                }
            } else if (StringDecoder.decode("").equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                if (docId != null && docId.startsWith(StringDecoder.decode(""))) {
                    String subDocId = docId.substring(4);
                    return subDocId;
                }
                String[] contentUriPrefixesToTry = new String[]{
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                };
                for (String contentUriPrefix : contentUriPrefixesToTry) {
                    try {
                        final Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse(contentUriPrefix), Long.parseLong(docId));
                        String path = queryDataColumn(context, contentUri, null, null);
                        if (path != null && !path.equals("")) {
                            return path;
                        }
                    } catch (Exception e) {

                    }
                }


                String fileName = null;
                String[] cols = { StringDecoder.decode("") };

                Cursor cursor = null;

                try {
                    cursor = context.getContentResolver().query(uri, cols, null, null, null);

                    if (cursor != null && cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                        fileName = toFileName(cursor.getString(column_index));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
                // Copy the content into a uniquely named file in the cache directory
                File cacheDir = new File(context.getCacheDir(), cacheDirName);
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                File outFile = null;
                if (fileName != null) {
                    File outTemFile = new File(cacheDir, fileName);
                    if (outTemFile.exists()) {
                        String nameNoext = fileName;
                        String ext = "";
                        int indexDot = fileName.lastIndexOf('.');
                        if (indexDot > 0) {
                            nameNoext = fileName.substring(0, indexDot);
                            ext = fileName.substring(indexDot);
                        }
                        int i = 0;
                        while (true) {
                            fileName = nameNoext + "(" + (++i) + ")" + ext;
                            File tmp = new File(cacheDir, fileName);
                            if (!tmp.exists()) {
                                outTemFile = tmp;
                                break;
                            }
                        }
                    }
                    try {
                        if (outTemFile.createNewFile()) {
                            outFile = outTemFile;
                        }
                    } catch (IOException ex) {
                    }
                }
                if (outFile != null) {
                    filePath = outFile.getAbsolutePath();
                    InputStream inputStream = null;
                    BufferedOutputStream outputStream = null;
                    try {
                        inputStream = context.getContentResolver().openInputStream(uri);
                        outputStream = new BufferedOutputStream(new FileOutputStream(filePath, false));

                        byte[] buffer = new byte[1024];
                        int len = inputStream.read(buffer);
                        while (len != -1) {
                            outputStream.write(buffer, 0, len);
                            len = inputStream.read(buffer);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                return filePath;
            } else if (StringDecoder.decode("").equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if(contentUri == null) {
                    Log.i(StringDecoder.decode(""), StringDecoder.decode("") + uri.getAuthority() + StringDecoder.decode("") + docId);
                    return copyContentToCache(context, uri);
                }
                selection = StringDecoder.decode("");
                selectionArgs = new String[]{
                        split[1]
                };

                filePath = queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            filePath = queryDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        if (filePath != null) {
            try {
                return URLDecoder.decode(filePath, StringDecoder.decode(""));
            } catch (Exception e) {
                return null;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Fetch from Uri from Android Q+
            return copyContentToCache(context, uri);
        } else {
            if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
                if(UriChecker.isLastSegmentPath(uri)) {
                    return uri.getLastPathSegment();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //Android N+ solution

                    String path = getDataPath(context, uri);
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    } else {
                        File privateRootDir = context.getApplicationContext().getFilesDir();
                        String fileName = null;
                        String uriPath = uri.getPath();
                        int index = uriPath.lastIndexOf('/');
                        if (index != -1) {
                            fileName = uriPath.substring(index + 1);
                        }
                        if (TextUtils.isEmpty(fileName)) {
                            return null;
                        } else {
                            File copyFile = new File(privateRootDir + File.separator + fileName);
                            try {
                                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                                if (inputStream != null) {
                                    OutputStream outputStream = new FileOutputStream(copyFile);
                                    byte[] buffer = new byte[2048];
                                    int hasRead;
                                    BufferedInputStream bis = new BufferedInputStream(inputStream, 2048);
                                    BufferedOutputStream bos = new BufferedOutputStream(outputStream, 2048);
                                    try {
                                        while ((hasRead = bis.read(buffer, 0, 2048)) != -1) {
                                            bos.write(buffer, 0, hasRead);
                                        }
                                        bos.flush();
                                    } catch (Exception e) {
                                    } finally {
                                        try {
                                            bos.close();
                                            bis.close();
                                        } catch (Exception e) {
                                        }
                                    }
                                    inputStream.close();
                                    outputStream.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return copyFile.getAbsolutePath();
                        }
                    }
                }
                filePath = queryDataColumn(context, uri, null, null);
            } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
                filePath = uri.getPath();
            }
        }
        return filePath;
    }

    public static Bitmap decodeSampledBitmap(String path, int req_width, int req_height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampSize = 1;

        if (height > req_height || width > req_width) {
            int half_height = height / 2;
            int half_width = width / 2;

            while ((half_height / sampSize) >= req_height && (half_width / sampSize) >= req_width) {
                sampSize *= 2;
            }
        }
        options.inSampleSize = sampSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);

    }

    public static String queryDataColumn(Context context, Uri uri, String selection,
                                   String[] selectionArgs) {

        Cursor cursor = null;
        String column = StringDecoder.decode("");
        String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static void ensureFileExists(String filePath) {
        String fileSep = File.separator;
        int lastSepIndex = filePath.lastIndexOf(fileSep);
        if (lastSepIndex > 0) {
            String dirPath = filePath.substring(0, lastSepIndex);
            ensureDirectory(dirPath);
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



    public static boolean copyFile(String srcPath, String destPath) {
        if(!fileExists(srcPath)) {
            return false;
        }
        ensureFileExists(destPath);
        InputStream inStream = null;
        OutputStream outStream = null;
        try {
            inStream = new FileInputStream(srcPath);
            outStream = new FileOutputStream(destPath, false);
            byte[] buffer = new byte[1024];
            int bytesRead = 0;
            while ((bytesRead = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public static boolean copyFileToUri(Context context, String photoPath, Uri dstUri) {
        ContentResolver cr = context.getContentResolver();
        OutputStream os = null;
        InputStream fis = null;

        try {
            os = cr.openOutputStream(dstUri);
            File selectedFile = new File(photoPath);
            if (selectedFile.exists()) {
                fis = new FileInputStream(selectedFile);
                byte[] buffer = new byte[1024];
                int len = 0;
                while(true)
                {
                    len = fis.read(buffer);
                    if(len != -1)
                    {
                        os.write(buffer, 0, len);
                        os.flush();
                    }
                    else
                    {
                        break;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(logTag, StringDecoder.decode("") + e.toString());
        } finally {
            try {
                if (os != null) os.close();
                if (fis != null) fis.close();
                Log.d(logTag, StringDecoder.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(logTag, StringDecoder.decode("") + e.toString());
            }
        }
        return false;
    }

    public static String getDataPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String dataPath = null;
        if (scheme == null || StringDecoder.decode("").equals(scheme)) {
            dataPath = uri.getPath();
        } else if (StringDecoder.decode("").equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{StringDecoder.decode("")}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (index > -1) {
                        dataPath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return dataPath;
    }


    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    private static String toFileName(String name) {
        return name == null ? null : new File(name).getName();
    }

    public static void ensureDirectory(String dirPath) {
        if (!fileExists(dirPath)) {
            File dirFile = new File(dirPath);
            dirFile.mkdirs();
        }
    }

    public static void deleteRecursively(String dir) {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            return;
        }
        if (dirFile.isFile()) {
            dirFile.delete();
            return;
        }
        File subFiles[] = dirFile.listFiles();
        if (subFiles != null) {
            for (File subFile : subFiles) {
                if (subFile.isDirectory()) {
                    deleteRecursively(subFile.getAbsolutePath());
                }
                if (subFile.isFile()) {
                    subFile.delete();
                }
            }
        }
        dirFile.delete();
    }


    public static String copyContentToCache(Context context, Uri fileUri)
    {
        String csvFilePath = null;

        File auiDir = null;
        if (fileUri.getScheme().equals(StringDecoder.decode("")))
        {
            auiDir = new File(fileUri.getPath());
        }
        else if (fileUri.getScheme().equals(StringDecoder.decode("")))
        {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(fileUri, null, null, null, null);

            if (cursor.moveToFirst())
            {
                int nameIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                String fileName = toFileName(cursor.getString(nameIndex));
                try
                {
                    InputStream inputStream = contentResolver.openInputStream(fileUri);

                    // A fresh timestamped directory under the external cache
                    File cacheDir = new File(context.getExternalCacheDir().getAbsolutePath() + StringDecoder.decode("") + System.currentTimeMillis());
                    if (!cacheDir.exists())
                    {
                        cacheDir.mkdir();
                    }
                    File outFile = new File(cacheDir.getPath(), fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        FileUtils.copy(inputStream, fileOutputStream);
                    }
                    auiDir = outFile;
                    fileOutputStream.close();
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        csvFilePath = auiDir.getAbsolutePath();
        return csvFilePath;
    }
}
