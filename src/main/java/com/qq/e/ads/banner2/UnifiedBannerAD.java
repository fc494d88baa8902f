/*
 * Drives a banner ad through a UBVI delegate obtained from POFactory. createDelegate builds that
 * delegate around the shared ADListenerAdapter. onDelegateCreated then pushes the stored download
 * policy, refresh interval, load params and verification options into it, and replays any loadAD
 * calls that came earlier. Until the delegate is initialized, loadAD only counts requests; after
 * that it fetches directly. Listener setters go through the adapter, so they affect events
 * delivered after the call.
 */
package com.qq.e.ads.banner2;

import app.listeners.StringDecoder;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.IReward;
import com.qq.e.comm.pi.NFBI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.pi.UBVI;
import com.qq.e.comm.util.AdErrorConvertor;

import java.util.concurrent.atomic.AtomicInteger;

public class UnifiedBannerAD extends LiteAbstractAD implements NFBI, IReward {

    public UnifiedBannerADListener adListener;
    public UnifiedBannerView bannerView;
    /**
     * Counts loadAD calls made before the delegate was initialized; onDelegateCreated drains this
     * count.
     */
    public AtomicInteger pendingLoadCount = new AtomicInteger(0);
    /**
     * Passed to the delegate's setRefresh when the delegate is created.
     */
    public int refreshInterval = 30;
    public LoadAdParams loadAdParams = null;
    public DownAPPConfirmPolicy downAPPConfirmPolicy;
    public final ADListenerAdapter listenerAdapter;
    /**
     * Kept so that options set before the delegate exists are still applied in onDelegateCreated.
     */
    public volatile ServerSideVerificationOptions serverSideVerificationOptions;

    public UnifiedBannerAD(UnifiedBannerView bannerView, UnifiedBannerADListener listener) {
        this.adListener = listener;
        this.bannerView = bannerView;
        this.listenerAdapter = new ADListenerAdapter(listener);
    }

    @Override
    public Object createDelegate(Context context, POFactory poFactory, String appId, String posId,
                                    String channel) {
        // The context is cast to Activity, so a non-Activity Context throws ClassCastException
        // here.
        return poFactory.getUnifiedBannerViewDelegate(bannerView, (Activity) context, appId, posId, channel, listenerAdapter);
    }

    @Override
    public void onDelegateCreated(Object adDelegate) {
        // Policy, refresh and load params are applied through the inherited delegate field and
        // skipped while it is null. Verification options go straight to the passed delegate.
        UBVI ubvi = (UBVI) adDelegate;
        if (downAPPConfirmPolicy != null) {
            if (delegate != null) {
                ((UBVI) delegate).setDownAPPConfirmPolicy(downAPPConfirmPolicy);
            }
        }
        if (delegate != null) {
            ((UBVI) delegate).setRefresh(refreshInterval);
        }
        if (delegate != null) {
            ((UBVI) delegate).setLoadAdParams(loadAdParams);
        }
        ubvi.setServerSideVerificationOptions(serverSideVerificationOptions);
        // Replay the loads requested before the delegate was ready
        while (pendingLoadCount.getAndDecrement() > 0) {
            loadAD();
        }
    }

    @Override
    public void onLoadFailed(int errorCode) {
        // Failures converted here use the same AdErrorConvertor as failure events in the adapter.
        if (adListener != null) {
            adListener.onNoAD(AdErrorConvertor.formatErrorCode(errorCode));
        }
    }

    public String getAdNetWorkName() {
        // Returns null, after logging, when no delegate exists yet.
        if (delegate != null) {
            return ((UBVI) delegate).getAdNetWorkName();
        } else {
            logError(StringDecoder.decode(""));
            return null;
        }
    }

    public void loadAD() {
        // When canLoad is false, the request is dropped rather than queued.
        if (!canLoad()) {
            return;
        }
        // Before initialization a request only increments the counter; onDelegateCreated performs
        // it later.
        if (!isDelegateInitialized()) {
            this.pendingLoadCount.incrementAndGet();
        } else if (delegate != null) {
            ((UBVI) delegate).fetchAd();
        } else {
            logError(StringDecoder.decode(""));
        }
    }


    @Override
    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
        this.listenerAdapter.setNegativeFeedbackListener(listener);
    }

    @Override
    public void setRewardListener(ADRewardListener adRewardListener) {
        this.listenerAdapter.setAdRewardListener(adRewardListener);
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        // Stored first so that a delegate created later picks the options up. An existing delegate
        // is updated at once.
        this.serverSideVerificationOptions = options;
        if (delegate != null) {
            ((UBVI) delegate).setServerSideVerificationOptions(options);
        }
    }

}
