/*
 * Lazily builds an ad-loading object from the ad SDK's manager using the application context,
 * caches it in a static field and returns it.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import zzy.devicetool.Application;

public class AdNativeHolder {
    public static TTAdNative adNative;
    public static TTAdNative getAdNative(){
        if(adNative==null){
            boolean enabled=JsonPayload.enabled;
            adNative=TTAdSdk.getAdManager().createAdNative(Application.appContext);
        }
        return adNative;
    }
}
