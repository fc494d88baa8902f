// Stand-in for the Tencent GDT ad SDK: settings of the ad web page.
package com.qq.e.ads.hybrid;

public final class HybridADSetting {
}
