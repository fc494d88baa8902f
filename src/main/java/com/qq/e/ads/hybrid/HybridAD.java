/*
 * Hybrid ad wrapper built on AbstractAD: the constructor starts loadAd, and createAd obtains the
 * HADI delegate from the POFactory using the stored setting and listener. Both load outcomes
 * release readyLatch, and a failure also goes to the listener as a formatted error. loadUrl
 * forwards to the delegate at once if the ad is loaded. Otherwise it starts a thread that waits on
 * the latch and then forwards or reports error 2001.
 */
package com.qq.e.ads.hybrid;

import app.listeners.StringDecoder;

import android.content.Context;

import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.pi.HADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HybridAD extends AbstractAD implements HADI {
    public HybridADListener listener;
    /**
     * The count of one is released by either markLoaded or onAdFailed, which wakes any thread
     * waiting in loadUrl.
     */
    public CountDownLatch readyLatch = new CountDownLatch(1);
    public HybridADSetting setting;

    public HybridAD(Context context, HybridADSetting hybridADSetting, HybridADListener hybridADListener) {
        this.setting = hybridADSetting;
        this.listener = hybridADListener;
        loadAd(context, StringDecoder.decode(""));
    }


    public HADI createDelegate(POFactory factory) {
        return factory.getHybridAD(this.setting, this.listener);
    }


    @Override
    public Object createAd(Context context, POFactory pOFactory, String str, String str2, String str3) {
        return createDelegate(pOFactory);
    }


    @Override
    public void onAdLoaded(Object obj) {
        HADI delegate = (HADI) obj;
        markLoaded();
    }


    @Override
    public void onAdFailed(int i) {
        if (this.listener != null) {
            this.listener.onError(AdErrorConvertor.formatErrorCode(i));
        }
        // Releasing the latch on failure too lets a waiting loadUrl thread wake at once, find the
        // ad not loaded and report 2001, instead of waiting the full 30 seconds.
        this.readyLatch.countDown();
    }

    public void markLoaded() {
        this.readyLatch.countDown();
    }


    @Override
    public void loadUrl(final String str) {
        // When isReady is false the URL is dropped without logging or reporting.
        if (!isReady()) {
            return;
        }
        if (isLoaded()) {
            if (this.ad != null) {
                ((HADI) this.ad).loadUrl(str);
            } else {
                logError(StringDecoder.decode(""));
            }
        } else {
            // wait for the delegate to load before forwarding the URL
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The await result is ignored; whether a timeout or a release occurred,
                        // the isLoaded and null checks below decide between forwarding and
                        // reporting.
                        HybridAD.this.readyLatch.await(30L, TimeUnit.SECONDS);
                        if (HybridAD.this.isLoaded() && HybridAD.this.ad != null) {
                            ((HADI) HybridAD.this.ad).loadUrl(str);
                            return;
                        }
                        GDTLogger.e(StringDecoder.decode(""));
                        HybridAD.this.reportError(2001);
                    } catch (InterruptedException e) {
                        GDTLogger.e(StringDecoder.decode(""));
                        HybridAD.this.reportError(2001);
                    }
                }
            }).start();
        }
    }
}
