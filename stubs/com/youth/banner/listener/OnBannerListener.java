// Replacement for the youth Banner 1.x library (not on Maven Central): the page-click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
