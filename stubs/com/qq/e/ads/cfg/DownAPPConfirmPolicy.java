// Stand-in for the Tencent GDT ad SDK: when an app download from an ad must be confirmed.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
