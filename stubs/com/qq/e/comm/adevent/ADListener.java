// Stand-in for the Tencent GDT ad SDK: receives the ad events of the SDK's plugin.
package com.qq.e.comm.adevent;

public interface ADListener {
    void onADEvent(ADEvent event);
}
