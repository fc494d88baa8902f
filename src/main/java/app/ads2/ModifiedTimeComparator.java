/*
 * Orders DocumentFile objects newest first by returning 1 when the first one was modified earlier.
 */
package app.ads2;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

// Comparator for comparing files by last modified time
public final class ModifiedTimeComparator implements Comparator {

    public static final ModifiedTimeComparator INSTANCE = new ModifiedTimeComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        // The casts mean any element that is not a DocumentFile throws ClassCastException.
        long time1 = ((DocumentFile) obj1).lastModified();
        long time2 = ((DocumentFile) obj2).lastModified();

        // Times 5 and 9 return 1, placing the file modified at 9 first.
        if (time1 < time2) {
            return 1;
        }
        return time1 == time2 ? 0 : -1;
    }
}
