/*
 * Extracts every entry of the zip at zipPath into dest, reading the entries in order from one
 * ZipInputStream. Before anything is created or written, requireInsideDest checks each entry's
 * target, so an entry whose path falls outside dest stops the extraction with an IOException.
 * Directory entries become directories, and file entries are created if missing and then filled
 * with their bytes in 1024-byte chunks.
 */
package app.ads2;

import app.listeners.StringDecoder;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** zip file extractor **/
public class ZipExtractor {
    public static final String TAG = StringDecoder.decode("");

    public static void unzip(final String zipPath, String dest) throws IOException {
        final ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        for (ZipEntry nextEntry = zipInputStream.getNextEntry(); nextEntry != null; nextEntry = zipInputStream.getNextEntry()) {
            final String name = nextEntry.getName();
            if (nextEntry.isDirectory()) {
                // strip the trailing separator of the directory entry
                final File file = new File(dest + File.separator + name.substring(0, -1 + name.length()));
                // Checked before mkdirs, so no directory is created outside dest.
                requireInsideDest(dest, file, name);
                file.mkdirs();
            } else {
                Log.e(TAG, dest + File.separator + name);
                final File file = new File(dest + File.separator + name);
                requireInsideDest(dest, file, name);
                if (!file.exists()) {
                    Log.e(TAG, StringDecoder.decode("") + dest + File.separator + name);
                    // Creates parent folders that the archive may never list as their own
                    // directory entries.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so a file that is already present
                // is overwritten with the entry's bytes.
                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                final byte[] array = new byte[1024];
                while (true) {
                    // read stops at the end of the current entry and returns -1 there, so this
                    // loop copies only this entry.
                    final int read = zipInputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, read);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
            }
        }
        zipInputStream.close();
    }

    /**
     * Canonical paths resolve ".." segments, so an entry named "../x" resolves next to dest and
     * fails the prefix test. Appending a separator to the prefix keeps a sibling such as "dest2"
     * from matching "dest". A target equal to dest itself passes.
     */
    private static void requireInsideDest(final String dest, final File file, final String name) throws IOException {
        final String basePath = new File(dest + File.separator).getCanonicalPath();
        final String targetPath = file.getCanonicalPath();
        final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + name);
        }
    }
}
