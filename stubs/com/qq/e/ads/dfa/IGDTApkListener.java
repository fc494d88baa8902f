// Stand-in for the Tencent GDT ad SDK: told about app packages downloaded through ads.
package com.qq.e.ads.dfa;

public interface IGDTApkListener {
}
