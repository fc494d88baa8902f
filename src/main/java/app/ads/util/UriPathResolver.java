/*
 * Turns a Uri into a file path string. A null Uri gives null, while a missing scheme or the first
 * recognised scheme gives the Uri's own path. The second recognised scheme is resolved by querying
 * the content resolver for one column of the first row. Any other scheme, an empty result or an
 * absent column gives null.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriPathResolver {

    public static final String primaryValue= StringDecryptor.decrypt("");
    public static final String secondaryValue=StringDecryptor.decrypt("");

    public static String getPathFromUri(Context context, Uri uri){
        String filePath=null;
        if(uri==null)
            return filePath;

        String uriScheme=uri.getScheme();
        if(uriScheme==null){
            filePath=uri.getPath();
        }else if(StringDecryptor.decrypt("").equals(uriScheme)){
            filePath=uri.getPath();
        }else if(StringDecryptor.decrypt("").equals(uriScheme)){
            Cursor cursor=context.getContentResolver().query(uri,new String[]{StringDecryptor.decrypt("")},null,null,null);
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    int columnIndex=cursor.getColumnIndex(StringDecryptor.decrypt(""));
                    if(columnIndex>-1){
                        filePath=cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return filePath;
    }

}
