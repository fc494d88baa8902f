/*
 * An RxJava mapping step that turns a File into a Uri for the nine-grid picture tool. It queries
 * the external images table of MediaStore with the file's absolute path as the selection argument.
 * If a row matches, the result is a content Uri built from that row's id; otherwise it is a file
 * Uri for the path.
 */
package app.listeners;

import static app.listeners.StringDecryptor.decrypt;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import zzy.devicetool.ToolPictureNineActivity;

public final class FileToImageUriFunction implements io.reactivex.rxjava3.functions.Function {
    public final ToolPictureNineActivity activity;

    public FileToImageUriFunction(final ToolPictureNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(final Object obj) {
        final File file = (File) obj;
        // 在媒体库中按文件路径查找图片，找到则返回其 content Uri，否则返回该文件的 file Uri
        final Cursor cursor = activity.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{decrypt(""), decrypt("")}, decrypt(""),
                        new String[]{file.getAbsolutePath()}, null);
        // The file Uri is the default, used when the query returns a null cursor or no rows.
        Uri uri = Uri.fromFile(file);
        if (cursor != null) {
            if (cursor.getCount() != 0) {
                // Only the first matching row is read, even if several rows match the path.
                cursor.moveToFirst();
                final int id = cursor.getInt(cursor.getColumnIndex(decrypt("")));
                cursor.getString(cursor.getColumnIndex(decrypt("")));
                cursor.close();
                // The Uri is the external images base, then a separator string, then the id; for
                // id 42 it ends in "42".
                uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + decrypt("") + id);
            } else {
                cursor.close();
            }
        }
        return uri;
    }
}
