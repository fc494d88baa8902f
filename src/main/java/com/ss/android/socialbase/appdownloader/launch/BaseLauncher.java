/*
 * Holds the context, settings and path that every launcher builds its intent from, and decides
 * whether that intent can be started. isAvailable asks the subclass for its intent through
 * CreateIntent and checks with the PackageManager that some activity resolves it.
 */
package com.ss.android.socialbase.appdownloader.launch;

import app.listeners.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public abstract class BaseLauncher implements IntentProvider {
    public final Context context;
    /**
     * Holds a plain path or a URI string, depending on which factory branch created the launcher;
     * GenericLauncher leaves it null.
     */
    public final String filePath;
    public final DownloadSetting setting;

    public BaseLauncher(Context context, DownloadSetting downloadSetting, String str) {
        this.context = context;
        this.setting = downloadSetting;
        this.filePath = str;
    }

    /**
     * Returns false for a null context, for no matching activity, or when resolution throws; a
     * null intent from a subclass makes resolveActivity throw, and the catch turns that into
     * false.
     */
    public boolean isAvailable() {
        if (this.context == null) {
            return false;
        }
        // Called outside the try, so an exception thrown while building the intent reaches the
        // caller instead of yielding false.
        Intent CreateIntent = CreateIntent();
        try {
            if (CreateIntent.resolveActivity(this.context.getPackageManager()) != null) {
                return true;
            }
        } catch (Throwable th) {
            if (Logger.debug()) {
                Log.e(StringDecoder.decrypt(""), StringDecoder.decrypt(""), th);
            }
        }
        return false;
    }
}
