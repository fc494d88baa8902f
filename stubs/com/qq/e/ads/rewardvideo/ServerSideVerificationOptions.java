// Stand-in for the Tencent GDT ad SDK: options of the server-side reward check.
package com.qq.e.ads.rewardvideo;

public final class ServerSideVerificationOptions {
}
