// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

public class DownloadRequestBuilder {
    private String title;

    public DownloadRequestBuilder title(String p0) { this.title = p0; return this; }

    private final Context context;
    private final String url;

    public DownloadRequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
