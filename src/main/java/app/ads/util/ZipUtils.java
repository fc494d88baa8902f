/*
 * Extracts every entry of a zip file into a target directory, creating folders as needed. unzip
 * checks each entry's resolved path against the canonical target through isInside and skips
 * entries that resolve outside it. File entries overwrite existing files by streaming the entry's
 * bytes in 1024-byte chunks. Failures, including IOException, are rethrown unchecked through
 * sneakyThrow.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    /**
     * The log tag text comes from decrypt.
     */
    public static final String TAG = StringDecryptor.decrypt("");

    public static void unzip(String zipFile, String targetDir) {
        try {
            // The target is resolved once, with ".." and links removed, so every entry is compared
            // against the same canonical form.
            String canonicalTarget = new File(targetDir).getCanonicalPath();
            ZipInputStream inputStream = new ZipInputStream(new FileInputStream(zipFile));
            while (true) {
                ZipEntry zipEntry = inputStream.getNextEntry();
                if (zipEntry != null) {
                    String szName = zipEntry.getName();
                    if (zipEntry.isDirectory()) {
                        // Drops the trailing slash that zip directory names end with, e.g. "img/"
                        // becomes "img".
                        String dirstr = szName.substring(0, szName.length() - 1);
                        File dir = new File(targetDir + File.separator + dirstr);
                        // Directory entries that resolve outside the target are not created, and
                        // no error is raised.
                        if (isInside(dir, canonicalTarget)) {
                            dir.mkdirs();
                        }
                    } else {
                        File file = new File(targetDir + File.separator + szName);
                        // Entries whose path leaves the target directory are skipped
                        if (!isInside(file, canonicalTarget)) {
                            continue;
                        }
                        Log.e(TAG, targetDir + File.separator + szName);
                        if (!file.exists()) {
                            Log.e(TAG, StringDecryptor.decrypt("") + targetDir + File.separator + szName);
                            // Parent folders are created here because a file entry can come before
                            // its directory entry, or without one.
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        while (true) {
                            // On ZipInputStream, read returns -1 at the end of the current entry
                            // rather than the whole archive, so this loop copies exactly one
                            // entry.
                            int len = inputStream.read(buffer);
                            if (len == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, len);
                            fileOutputStream.flush();
                        }
                        fileOutputStream.close();
                    }
                } else {
                    // getNextEntry returns null after the last entry, which ends extraction.
                    inputStream.close();
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static boolean isInside(File file, String canonicalTarget) throws IOException {
        String canonicalPath = file.getCanonicalPath();
        // Appending the separator keeps a sibling such as /data/out2 from matching the target
        // /data/out; the target itself also counts as inside.
        return canonicalPath.equals(canonicalTarget) || canonicalPath.startsWith(canonicalTarget + File.separator);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
