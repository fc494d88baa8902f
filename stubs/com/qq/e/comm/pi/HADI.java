// Stand-in for the Tencent GDT ad SDK: the ad web page.
package com.qq.e.comm.pi;

public interface HADI {
    void loadUrl(String url);
}
