/*
 * Sets up process-wide state at startup: static context and instance references, scoped-storage
 * mode for the permission library, activity lifecycle tracking, a registered network broadcast
 * receiver, and a settings map. onCreate fills the map according to whether DeviceInfo's metadata
 * string equals either of two loader channel names, and other code reads the values back through
 * getSetting.
 */
package zzy.devicetool;

import com.hjq.permissions.XXPermissions;

import app.listeners.StringDecryptor;
import app.callback.config.ActivityRemoteLoader;
import app.ads2.NetworkChangeReceiver;
import app.ads2.ActivityTracker;
import app.ads2.DeviceInfo;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Application extends android.app.Application {
    public static Context appContext;
    public static Context context;
    public static Application instance;

    public static final String KEY_FIRST = StringDecryptor.decrypt("");
    public static final String KEY_SECOND = StringDecryptor.decrypt("");;
    public static final String KEY_FLAG = StringDecryptor.decrypt("");;

    public Map<String, Object> settings = new HashMap<>();

    @Override
    public void onCreate() {
        // These statics are assigned before any other setup step so code started from here can
        // already reach the context and instance.
        appContext = getApplicationContext();
        context = appContext;
        instance = this;
        XXPermissions.setScopedStorage(true);
        ArrayList<Activity> arrayList = ActivityTracker.activityStack;
        // The tracker singleton now gets every activity's lifecycle callbacks for the rest of the
        // process.
        registerActivityLifecycleCallbacks(ActivityTracker.SingletonHolder.INSTANCE);
        IntentFilter intentFilter = new IntentFilter(StringDecryptor.decrypt(""));
        registerReceiver(NetworkChangeReceiver.getInstance(), intentFilter);
        int i = 1;
        // A match on either channel name stores 0.2, 1.0 and flag 0; any other value stores 0.0,
        // 0.0 and flag 1, so all three keys are always present.
        if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.PRIMARY.channelName) || DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.SECONDARY.channelName)) {
            this.settings.put(KEY_FIRST, 0.2d);
            this.settings.put(KEY_SECOND, 1d);
            i = 0;
        } else {
            this.settings.put(KEY_FIRST, 0.0d);
            this.settings.put(KEY_SECOND, 0.0d);
        }
        this.settings.put(KEY_FLAG, i);
        super.onCreate();
    }

    /**
     * Returns null for an absent key; the cast is unchecked, so asking for the wrong type fails
     * with ClassCastException at the caller's assignment, not here.
     */
    public <T> T getSetting(String str) {
        if (!this.settings.containsKey(str)) {
            return null;
        }
        return (T) this.settings.get(str);
    }
}
