// Stand-in for the TT ad SDK's download library: host factory of notification builders.
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;
import androidx.core.app.NotificationCompat;

public interface NotificationBuilderFactory {
    default NotificationCompat.Builder createNotificationBuilder(Context p0, String p1) { return null; }
}
