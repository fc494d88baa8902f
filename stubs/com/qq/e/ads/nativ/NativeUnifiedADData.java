// Stand-in for the Tencent GDT ad SDK: one loaded native ad; this stand-in never creates one.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
