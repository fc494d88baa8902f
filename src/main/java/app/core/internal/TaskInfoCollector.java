/*
 * Writes a nested Bundle of device and ad details into a caller's Bundle, but only when
 * OPTIONS_TRUE reads true. It looks up the class name of the top activity in the most recent
 * running task. It also stores the ad width and height in a sub-bundle, and adds the stored
 * parcelables as an array when there are any. Every key comes from StringDecryptor.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import ads.banner.internal.AdSizeParcel;
import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

public final class TaskInfoCollector implements BundleWritable {
    public final Context context;
    public final AdSizeParcel adSize;
    public final List appState;

    public TaskInfoCollector(Context context, AdSizeParcel adSizeParcel, List list) {
        this.context = context;
        this.adSize = adSizeParcel;
        this.appState = list;
    }

    // Adds the top activity's class name, the ad size and the extra parcelables when the option is on.
    @Override
    public final void write(Object object) {
        Bundle bundle = (Bundle) object;
        // When the option reads false, nothing is written and the caller's bundle stays unchanged.
        if (!(Boolean) OptionHolder.OPTIONS_TRUE.get()) {
            return;
        }
        Bundle bundle2 = new Bundle();
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        String className = null;
        try {
            // Any exception during this lookup leaves the class name null, and that null is still
            // stored under its key.
            ActivityManager activityManager = (ActivityManager) this.context.getSystemService(StringDecryptor.decrypt(""));
            if (activityManager != null) {
                // Asking for one task returns at most the most recent one; each link is
                // null-checked because any of them may be missing.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (runningTasks != null && !runningTasks.isEmpty()) {
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
                    if (runningTaskInfo != null) {
                        ComponentName componentName = runningTaskInfo.topActivity;
                        if (componentName != null) {
                            className = componentName.getClassName();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        bundle2.putString(StringDecryptor.decrypt(""), className);
        Bundle bundle3 = new Bundle();
        AdSizeParcel adSizeParcel = this.adSize;
        // Width and height go into their own sub-bundle, which is then nested under its own key.
        bundle3.putInt(StringDecryptor.decrypt(""), adSizeParcel.width);
        AdSizeParcel adSizeParcel2 = this.adSize;
        bundle3.putInt(StringDecryptor.decrypt(""), adSizeParcel2.height);
        bundle2.putBundle(StringDecryptor.decrypt(""), bundle3);
        if (!this.appState.isEmpty()) {
            List list = this.appState;
            // toArray into a Parcelable array requires every list element to be a Parcelable,
            // otherwise it throws ArrayStoreException.
            Parcelable[] parcelableArr = (Parcelable[]) list.toArray(new Parcelable[list.size()]);
            bundle2.putParcelableArray(StringDecryptor.decrypt(""), parcelableArr);
        }
        // All collected values reach the caller's bundle under this single key.
        bundle.putBundle(StringDecryptor.decrypt(""), bundle2);
    }
}
