/*
 * Runs an Android service that forwards its lifecycle callbacks to a delegate supplied by the
 * SDK's plugin factory. ensureDelegate creates that delegate lazily, only after a start or bind
 * intent carries a non-empty app key extra and the SDK reports it is initialized. Until then the
 * forwarding callbacks do nothing. enterAPPDownloadListPage builds such a start intent from the
 * SDK's app id.
 */
package com.qq.e.comm;

import app.listeners.StringDecoder;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.text.TextUtils;

import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.SVSD;
import com.qq.e.comm.util.GDTLogger;

public class DownloadService extends Service {
    public SVSD delegate;
    
    @Override
    public IBinder onBind(Intent intent) {
        GDTLogger.d(StringDecoder.decode(""));
        // Once a delegate exists, binds go straight to it without checking the intent's key.
        if (delegate != null) {
            return delegate.onBind(intent);
        }
        
        String appkey = intent.getStringExtra(StringDecoder.decode(""));
        GDTLogger.d(StringDecoder.decode("") + appkey);
        // A missing or empty key refuses the bind by returning null, so no delegate is created.
        if (TextUtils.isEmpty(appkey)) {
            return null;
        }
        
        return (ensureDelegate()) ? delegate.onBind(intent) : null;
        
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }
    
    @Override
    public void onCreate() {
        // No delegate is built here; the first start or bind that passes the key check creates it.
        super.onCreate();
        
    }
    
    @Override
    public void onDestroy() {
        if (this.delegate != null) {
            delegate.onDestroy();
        }
    }
    
    @Override
    public void onLowMemory() {
        if (this.delegate != null) {
            delegate.onLowMemory();
        }
    }
    
    @Override
    public void onRebind(Intent intent) {
        if (this.delegate != null) {
            delegate.onRebind(intent);
        }
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a restart the system may pass a null intent, which has no key to read, so this
        // start is stopped and the service is not rescheduled.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        
        String appkey = intent.getStringExtra(StringDecoder.decode(""));
        if (TextUtils.isEmpty(appkey)) {
            GDTLogger.w(StringDecoder.decode(""));
            return START_NOT_STICKY;
        }
        
        if (!ensureDelegate()) {
            GDTLogger.w(StringDecoder.decode(""));
            return START_NOT_STICKY;
        }
        
        return delegate.onStartCommand(intent, flags, startId);
    }
    
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (this.delegate != null) {
            delegate.onTaskRemoved(rootIntent);
        }
    }
    
    @Override
    public void onTrimMemory(int level) {
        if (this.delegate != null) {
            delegate.onTrimMemory(level);
        }
    }
    
    @Override
    public boolean onUnbind(Intent intent) {
        if (delegate != null) {
            return delegate.onUnbind(intent);
        }
        // With no delegate, the default unbind result is returned.
        return super.onUnbind(intent);
    }
    
    public static void enterAPPDownloadListPage(Context appContext) {
        if (appContext == null) {
            GDTLogger.e(StringDecoder.decode(""));
            return;
        }
        
        Intent intent = new Intent(appContext, DownloadService.class);
        // The app id becomes the key extra that onStartCommand requires.
        String appkey = SdkManager.getInstance().getAppId();
        intent.putExtra(StringDecoder.decode(""), appkey);
        
        intent.setAction(StringDecoder.decode(""));
        appContext.startService(intent);
        
    }
    
    // Lazily obtains the download service delegate from the plugin factory once the SDK is ready.
    public final boolean ensureDelegate() {
        // Any Throwable from the SDK or factory is logged and swallowed, so the return value only
        // reports whether a delegate now exists.
        if (this.delegate == null) {
            try {
                if (SdkManager.getInstance().isInitialized()) {
                    delegate = SdkManager.getInstance().getPluginManager().getPOFactory().getAPKDownloadServiceDelegate(this);
                    // The delegate's onCreate runs here because the service's own onCreate ran
                    // before the delegate existed.
                    delegate.onCreate();
                }
            } catch (Throwable e) {
                GDTLogger.e(StringDecoder.decode(""), e);
            }
            
        }
        return this.delegate != null;
    }
    
}
