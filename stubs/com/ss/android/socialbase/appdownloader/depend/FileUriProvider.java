// Stand-in for the TT ad SDK's download library: host provider of file uris.
package com.ss.android.socialbase.appdownloader.depend;

import android.net.Uri;

public interface FileUriProvider {
    Uri getUriForFile(int p0, String p1, String p2);
}
