package shared.util.media.uri;

import android.net.Uri;

public class UriChecker {
    /** True for a photos-app content uri, whose last path segment is the file's own path. */
    public static boolean isLastSegmentPath(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }
}
