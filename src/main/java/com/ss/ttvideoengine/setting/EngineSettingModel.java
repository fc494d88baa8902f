/*
 * Keeps engine-wide playback and network settings in static fields and refreshes them from remote
 * setting updates. Creating the instance registers a listener with SettingManager when the common
 * SDK is present; each non-empty update overwrites the fields and then pushes the retry and HTTP
 * DNS values into TTHTTPNetwork and TTVideoEngine. Until the first update arrives, the fields keep
 * their initial values.
 */
package com.ss.ttvideoengine.setting;

import common.sdk.vod.setting.update.api.SettingManager;
import common.sdk.vod.setting.update.api.SettingUpdateListener;

import app.listeners.StringDecryptor;

import com.ss.ttvideoengine.InfoWrapper;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.net.TTHTTPNetwork;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class EngineSettingModel {


    public static EngineSettingModel mInstance;

    public static int mBufferTimeOut = 30;
    public static JSONArray mVodTopHostArray;
    public static JSONArray mVodTopHostArrayV2;
    public static boolean mUseHostSelect = false;
    public static int mHttpRetryWhenFail = -1;
    public static int mMaxRetryTimeOut = -1;
    public static int mHttpDnsFirst = -1;
    public static int mEnableExpired =1;
    public static int mByteVC1Enable = 0;
    public static int mHardwareEnable = 0;

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance, which would register two listeners.
     */
    public static EngineSettingModel getInstance() {
        if (mInstance == null) {
            synchronized (EngineSettingModel.class) {
                if (mInstance == null) {
                    mInstance = new EngineSettingModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each construction adds its own listener, so instances beyond the singleton also receive
     * updates.
     */
    public EngineSettingModel() {
        // Listen for remote setting updates only when the common SDK is present
        if (InfoWrapper.isCommonSDKExist()) {
            SettingManager.addListener(new SettingUpdateListener() {
                @Override
                public void onUpdated(JSONObject jsonObject) {
                    TTVideoEngineLog.d(StringDecryptor.decrypt(""),jsonObject.toString());
                    onSettingUpdated(jsonObject);
                }
            });
        }
    }

    private void onSettingUpdated(JSONObject jsObject) {
        // A null or empty update leaves every field and the network settings unchanged.
        if (jsObject== null || jsObject.length() <= 0) {
            return;
        }

        // Keys missing from a non-empty update fall back to their defaults here, so a partial
        // update resets them, for example the buffer timeout returns to 30 and the host arrays
        // become null.
        mBufferTimeOut = jsObject.optInt(TTVideoEngineSettingModel.KEY_BUFFER_TIMEOUT, 30);
        mVodTopHostArray = jsObject.optJSONArray(TTVideoEngineSettingModel.KEY_VOD_TOP_HOST);
        mVodTopHostArrayV2 = jsObject.optJSONArray(TTVideoEngineSettingModel.KEY_VOD_TOP_HOST_V2);
        mUseHostSelect = jsObject.optBoolean(TTVideoEngineSettingModel.KEY_HOST_SETLECT_SWITCH);
        JSONObject retryObject = jsObject.optJSONObject(TTVideoEngineSettingModel.KEY_HTTP_RETRY_WHEN_FAIL);
        // Without the retry object the two retry values keep their previous values rather than
        // resetting.
        if(retryObject!=null){
            mHttpRetryWhenFail = retryObject.optInt(StringDecryptor.decrypt(""),-1);
            mMaxRetryTimeOut = retryObject.optInt(StringDecryptor.decrypt(""),-1);
        }
        mHttpDnsFirst = jsObject.optInt(TTVideoEngineSettingModel.KEY_HTTP_DNS_FIRST, -1);
        mEnableExpired = jsObject.optInt(TTVideoEngineSettingModel.KEY_ENABLE_EXPIRED, 1);
        mByteVC1Enable = jsObject.optInt(TTVideoEngineSettingModel.KEY_BYTEVC1_ENABLE, 0);
        mHardwareEnable = jsObject.optInt(TTVideoEngineSettingModel.KEY_HARDWARE_ENABLE, 0);
        // These calls run on every update, so earlier retry values are re-applied when the retry
        // object is absent.
        TTHTTPNetwork.setMaxRetryTimeOut(mMaxRetryTimeOut);
        TTHTTPNetwork.isRetryWhenFail(mHttpRetryWhenFail);
        // Only exactly 1 enables HTTP DNS first; the default -1 and any other value disable it.
        TTVideoEngine.setHTTPDNSFirst(mHttpDnsFirst == 1 ? true : false );
    }

}
