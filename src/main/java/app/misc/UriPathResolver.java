/*
 * Converts a Uri to a path. A null Uri gives null; a null scheme or the first decoded scheme gives
 * uri.getPath(); the second decoded scheme queries the content resolver for one decoded column and
 * reads its first row. Any other scheme gives null.
 */
package app.misc;

import app.listeners.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriPathResolver {
  static {
    StringDecoder.decode("");
    StringDecoder.decode("");
  }

  /***
   * 根据 Uri 获取文件或文件夹的绝对路径
   */
  public static String getFilePath(final Context context, final Uri uri) {
    if (uri == null) {
      return null;
    }
    String result = null;
    final String scheme = uri.getScheme();
    if(scheme == null || StringDecoder.decode("").equals(scheme)) {
      result = uri.getPath();
    } else if(StringDecoder.decode("").equals(scheme)) {
      Cursor cursor = context.getContentResolver()
              .query(uri, new String[] {StringDecoder.decode("")}, null, null, null);
      // A null cursor, an empty result or a missing column (index -1) all leave null; any non-null
      // cursor is closed.
      if (null != cursor) {
        if (cursor.moveToFirst()) {
          final int cindex = cursor.getColumnIndex(StringDecoder.decode(""));
          if (cindex > -1) {
            result = cursor.getString(cindex);
          }
        }
        cursor.close();
      }
    }
    return result;
  }
}
