/*
 * Wraps an activity for storage-access-framework checks. It can find a named subdirectory under a
 * DocumentFile and test write access to a tree URI.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * 存储空间相关操作
 */
public class StorageHelper {

  public Activity activity;
  public int requestCode = 11;

  public StorageHelper(Activity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  public final DocumentFile findDirectory(DocumentFile parent, String name) {
    if (parent == null) {
      return null;
    }
    try {
      DocumentFile[] files = parent.listFiles();
      for (int i = 0; i < files.length; i++) {
        // A child whose name is null throws here; the catch below then ends the search and returns
        // null.
        if (files[i].getName().equals(name) && files[i].isDirectory()) return files[i];
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public boolean hasWritePermission() {
    String path = StringDecryptor.decrypt("");
    Uri uri = Uri.parse(path);

    DocumentFile documentFile = DocumentFile.fromTreeUri(activity, uri);
    // fromTreeUri can return null, and that case is reported as no write access.
    if (documentFile == null) {
      return false;
    }
    return documentFile.canWrite();
  }
}
