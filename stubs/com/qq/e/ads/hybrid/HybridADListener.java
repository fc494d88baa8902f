// Stand-in for the Tencent GDT ad SDK: told about the ad web page.
package com.qq.e.ads.hybrid;

import com.qq.e.comm.util.AdError;

public interface HybridADListener {
    void onError(AdError error);
}
