// Stand-in for the TT ad SDK's download library: host listener of item clicks.
package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public interface OnItemClickListener {
    void onItemClick(DownloadModel p0, DownloadEventConfig p1, DownloadController p2);
}
