/*
 * Works on a Storage Access Framework tree through DocumentFile, opening a fixed decoded tree Uri
 * with the held activity as context on each call. canWriteRoot reports whether that root is
 * writable. delete walks path segments below the root, creating missing directories, then deletes
 * the named file. compareByModified orders files newest first, and findSubdirectory resolves one
 * child directory by exact name.
 */
package app.misc;

import app.listeners.StringDecoder;

import android.app.Activity;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class DocumentFileHelper {

    public int requestCode = 11;
    public Activity activity;

    public DocumentFileHelper(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Newest first: if o1 was modified at 200 and o2 at 100, this returns -1, so o1 sorts before
     * o2.
     */
    public static int compareByModified(DocumentFile o1, DocumentFile o2) {
        if (o1.lastModified() < o2.lastModified())
            return 1;
        else if (o1.lastModified() == o2.lastModified())
            return 0;
        else
            return -1;
    }

    /**
     * Linear scan returning the first child that is a directory with exactly this name; a
     * same-named file is skipped. Listing errors are printed and treated as not found.
     */
    public final DocumentFile findSubdirectory(DocumentFile directory, String subdirPath) {
        if (directory == null) {
            return null;
        }

        try {
            DocumentFile[] files = directory.listFiles();
            for (int j = 0; j < files.length; j++) {
                if (files[j].getName().equals(subdirPath) && files[j].isDirectory()) {
                    return files[j];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * fromTreeUri returning null counts as not writable.
     */
    public boolean canWriteRoot() {
        Uri rootUri = Uri.parse(StringDecoder.decode(""));
        DocumentFile documentFile;
        documentFile = DocumentFile.fromTreeUri(activity, rootUri);
        if (documentFile == null) {
            return false;
        } else {
            return documentFile.canWrite();
        }
    }

    /**
     * Empty segments, such as those from adjacent separators, are skipped; missing directories are
     * created on the way, so a failed delete can still leave new empty folders behind.
     */
    public boolean delete(String path, String fileName) {
        try {
            Uri rootUri = Uri.parse(StringDecoder.decode(""));
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, rootUri);
            String[] subdirs = path.split(StringDecoder.decode(""));
            for (int i = 0; i < subdirs.length; i++) {
                if (!subdirs[i].equals("")) {
                    DocumentFile bDocumentFile = findSubdirectory(documentFile, subdirs[i]);
                    if (bDocumentFile == null) {
                        bDocumentFile = documentFile.createDirectory(subdirs[i]);
                    }
                    documentFile = bDocumentFile;
                }
            }
            // findFile returns null for a missing file; the resulting exception is caught and the
            // method returns false.
            DocumentFile ff = documentFile.findFile(fileName);
            return ff.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
