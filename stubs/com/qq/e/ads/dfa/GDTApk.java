// Stand-in for the Tencent GDT ad SDK: an app package downloaded through an ad.
package com.qq.e.ads.dfa;

public final class GDTApk {
}
