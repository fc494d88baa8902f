/*
 * Receives the result of the TTAdSdk start callback and only logs it: the error code and message
 * on failure, and on success whether TTAdSdk reports itself ready.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkCallback implements TTAdSdk.Callback {

    @Override
    public void fail(int code, String msg) {
        Log.i(JsonPayload.label, StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg);
    }

    @Override
    public void success() {
        Log.i(JsonPayload.label, StringDecryptor.decrypt("") + TTAdSdk.isSdkReady());
    }
}
