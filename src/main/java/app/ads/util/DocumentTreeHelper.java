/*
 * Manages files inside one document tree through DocumentFile. The class launches a folder picker,
 * keeps the granted permission across restarts, then creates, copies, lists and deletes files
 * under that tree. Every file operation starts from a tree URI parsed from a fixed string. It then
 * walks a path split by a fixed delimiter, creating any missing folder on the way, and acts on the
 * folder it reaches. The later calls rely on the permission granted through requestTreeAccess
 * followed by takePersistentPermission. Most failures are caught, logged and returned as false or
 * null.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class DocumentTreeHelper {
    /**
     * The activity supplies the content resolver and launches the picker; requestCode tags the
     * picker request so its result can be matched.
     */
    public Activity activity = null;
    public int requestCode = 11;

    public DocumentTreeHelper(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }


    @SuppressLint("WrongConstant")
    public void takePersistentPermission(int requestCode, int resultCode, Intent data) {
        // Results that belong to other requests are ignored.
        if (this.requestCode != requestCode)
            return;

        // Persistable permissions exist from API 19 on, so older versions skip this. Any
        // exception, including one caused by a null data intent, is only logged.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Uri uri = data.getData();
                if (uri == null)
                    return;

                // & binds tighter than |, so the read flag is kept only if the result carried it,
                // while the write flag is always added.
                final int takeFlags = data.getFlags()
                        & Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                activity.getContentResolver().takePersistableUriPermission(uri, takeFlags);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Asks the user to pick a folder in the document tree
    public void requestTreeAccess() {
        Uri pickerInitialUri = Uri.parse(StringDecryptor.decrypt(""));
        DocumentFile file = DocumentFile.fromTreeUri(activity, pickerInitialUri);

        Uri fileUri = file.getUri();

        Intent intent = new Intent(StringDecryptor.decrypt(""));
        // Asks for read, write, persistable and prefix grants, so the chosen folder can be kept
        // and its descendants can be reached.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        );
        intent.putExtra(StringDecryptor.decrypt(""), fileUri);

        // The result returns to the activity under requestCode, which takePersistentPermission
        // checks.
        activity.startActivityForResult(intent, requestCode);
    }

    public boolean delete(String pathStr, String fileName) {
        try {
            Uri pickerInitialUri = Uri.parse(StringDecryptor.decrypt(""));
            DocumentFile file = DocumentFile.fromTreeUri(activity, pickerInitialUri);

            // Empty segments from leading, trailing or doubled delimiters are skipped. A missing
            // folder is created, so deleting under a path that does not exist creates that path
            // first.
            String[] pathList = pathStr.split(StringDecryptor.decrypt(""));

            for (int i = 0; i < pathList.length; ++i) {
                if (!pathList[i].equals("")) {
                    DocumentFile subFile = findSubDirectory(file, pathList[i]);
                    if (subFile == null)
                        file = file.createDirectory(pathList[i]);
                    else file = subFile;
                }
            }

            // When the file is absent, findFile returns null, and the resulting exception makes
            // the method return false.
            return file.findFile(fileName).delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean canWriteToTree() {
        Uri pickerInitialUri = Uri.parse(StringDecryptor.decrypt(""));
        DocumentFile file = DocumentFile.fromTreeUri(activity, pickerInitialUri);

        if (file == null)
            return false;

        return file.canWrite();
    }

    /**
     * Scans the folder's direct children for a directory with exactly this name. A null folder, a
     * failed listing or no match gives null.
     */
    public final DocumentFile findSubDirectory(DocumentFile folder, String pathStr) {
        if (folder == null) return null;

        DocumentFile[] folderList;
        try {
            folderList = folder.listFiles();
            for (int j = 0; j < folderList.length; ++j) {
                if (folderList[j].getName().equals(pathStr) && folderList[j].isDirectory())
                    return folderList[j];
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }

    public boolean copyFileToTree(String fullPathFile, String pathStr, String fileName, String mimeType) {
        // Removes fileName where it appears as a delimited segment of pathStr, so a path that ends
        // in the name still targets its parent. An empty pathStr or fileName yields an empty path,
        // which targets the tree root.
        pathStr = replaceDelimited(pathStr, fileName, "");

        File sourceFile = new File(fullPathFile);
        if (!sourceFile.exists())
            return false;

        try {
            InputStream in = new FileInputStream(fullPathFile);

            Uri pickerInitialUri = Uri.parse(StringDecryptor.decrypt(""));
            DocumentFile file = DocumentFile.fromTreeUri(activity, pickerInitialUri);

            String[] pathList = pathStr.split(StringDecryptor.decrypt(""));

            for (int i = 0; i < pathList.length; ++i) {
                if (!pathList[i].equals("")) {
                    DocumentFile subFile = findSubDirectory(file, pathList[i]);
                    if (subFile == null)
                        file = file.createDirectory(pathList[i]);
                    else file = subFile;
                }
            }

            DocumentFile newFile = null;
            // An existing file with the same name is reused as the target instead of creating a
            // second one.
            if (fileExists(file, fileName)) {
                newFile = file.findFile(fileName);
            } else newFile = file.createFile(mimeType, fileName);

            // Copy the source file's bytes into the target document
            OutputStream out
                    = activity.getContentResolver().openOutputStream(newFile.getUri());
            // Bytes are copied in 1 KB chunks until read returns -1.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // True only when the whole copy finished without an exception.
        return true;
    }

    public String[] listTreeFiles(String pathStr) {
        List<DocumentFile> filesList = null;

        try {
            Uri pickerInitialUri = Uri.parse(StringDecryptor.decrypt(""));
            DocumentFile file = DocumentFile.fromTreeUri(activity, pickerInitialUri);

            String[] pathList = pathStr.split(StringDecryptor.decrypt(""));

            for (int i = 0; i < pathList.length; ++i) {
                if (!pathList[i].equals("")) {
                    DocumentFile subFile = findSubDirectory(file, pathList[i]);
                    if (subFile == null) {
                        // This walk checks file for null before creating a folder, so an
                        // unresolved tree simply leaves file null.
                        if (file != null)
                            file = file.createDirectory(pathList[i]);
                    } else file = subFile;
                }
            }

            if (file != null)
                filesList = Arrays.asList(file.listFiles());

            // Newest first
            if (filesList != null && filesList.size() > 0)
                Collections.sort(filesList, (p1, p2) -> {
                    if (p1.lastModified() < p2.lastModified()) {
                        return 1;
                    } else if (p1.lastModified() == p2.lastModified()) {
                        return 0;
                    } else return -1;
                });

            // Only names are returned. Any exception gives null, including one caused by a null
            // filesList when the folder could not be resolved.
            String[] ret = new String[filesList.size()];
            for (int i = 0; i < filesList.size(); ++i) {
                ret[i] = filesList.get(i).getName();
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A missing file makes findFile return null, and the caught exception turns that into false.
     */
    public final boolean fileExists(DocumentFile folder, String fileName) {
        try {
            return folder.findFile(fileName).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Builds a regex from a fixed prefix, src quoted as a literal, and a fixed suffix, then
     * replaces every match in str with dest. An empty str or src returns an empty string, not str
     * unchanged.
     */
    public static String replaceDelimited(String str, String src, String dest) {
        if ("".equals(src) || "".equals(str))
            return "";

        String regexSrc = StringDecryptor.decrypt("") + Pattern.quote(String.valueOf(src)) + StringDecryptor.decrypt("");
        return str.replaceAll(regexSrc, dest);
    }
}
