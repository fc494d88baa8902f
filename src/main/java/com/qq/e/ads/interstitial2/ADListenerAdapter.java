/*
 * Translates numeric ad event types into calls on up to four listeners: the main interstitial
 * listener passed to the constructor, plus reward, media and negative-feedback listeners attached
 * later through setters or the public fields. onADEvent switches on the event type and forwards to
 * one listener. A callback fires only when its listener is set and any payload it needs is
 * present; otherwise the event is dropped. Nothing is queued, so events that arrive before a
 * listener is attached are lost.
 */
package com.qq.e.ads.interstitial2;

import app.listeners.StringDecoder;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;

import java.util.HashMap;
import java.util.Map;

public class ADListenerAdapter implements ADListener {
    public com.qq.e.comm.listeners.ADRewardListener mRewardListener;
    public UnifiedInterstitialMediaListener mMediaListener;

    /**
     * Final, but the constructor does not check it for null, which is why every case that uses it
     * checks it first.
     */
    public final UnifiedInterstitialADListener mAdListener;
    public NegativeFeedbackListener mNegativeFeedbackListener;

    public ADListenerAdapter(UnifiedInterstitialADListener adListener) {
        this.mAdListener = adListener;
    }

    @Override
    public void onADEvent(ADEvent adEvent) {
        // A null event is ignored rather than failing.
        if (adEvent == null) {
            return;
        }

        // Types without a case here, such as 107 or 203, fall to default and do nothing.
        switch (adEvent.getType()) {
            case 100:
                if (mAdListener != null) {
                    mAdListener.onADReceive();
                }
                break;
            case 101:
                // An error event with no Integer payload is dropped. Otherwise the code goes
                // through AdErrorConvertor.formatErrorCode, so a payload of 5004 becomes
                // onNoAD(formatErrorCode(5004)).
                Integer errorCode = adEvent.getParam(Integer.class);
                if (errorCode != null && mAdListener != null) {
                    mAdListener.onNoAD(com.qq.e.comm.util.AdErrorConvertor.formatErrorCode(errorCode));
                }
                break;
            case 102:
                if (mAdListener != null) {
                    mAdListener.onADOpened();
                }
                break;
            case 103:
                if (mAdListener != null) {
                    mAdListener.onADExposure();
                }
                break;
            case 104:
                if (mRewardListener != null) {
                    // The payload is read only when a reward listener is attached. A missing
                    // String payload means no reward callback. Otherwise the map passed on has one
                    // entry, with vertifyInfo as its value.
                    String vertifyInfo = adEvent.getParam(String.class);
                    if (vertifyInfo != null) {
                        Map<String, Object> info = new HashMap<String, Object>();
                        info.put(StringDecoder.decode(""), vertifyInfo);
                        mRewardListener.onReward(info);
                    }
                }
                break;
            case 105:
                if (mAdListener != null) {
                    mAdListener.onADClicked();
                }
                break;
            case 106:
                if (mAdListener != null) {
                    mAdListener.onADClosed();
                }
                break;
            case 109:
                // The render callbacks need a further check on the listener to pass as well as a
                // non-null listener.
                if (mAdListener != null && com.qq.e.comm.util.a.b(mAdListener)) {
                    mAdListener.onRenderSuccess();
                }
                break;
            case 110:
                if (mAdListener != null && com.qq.e.comm.util.a.a(mAdListener)) {
                    mAdListener.onRenderFail();
                }
                break;
            case 201:
                if (mAdListener != null) {
                    mAdListener.onVideoCached();
                }
                break;
            case 202:
                if (mMediaListener != null) {
                    mMediaListener.onVideoStart();
                }
                break;
            case 204:
                if (mMediaListener != null) {
                    mMediaListener.onVideoPause();
                }
                break;
            case 206:
                if (mMediaListener != null) {
                    mMediaListener.onVideoComplete();
                }
                break;
            case 207:
                // This is an assignment, not a declaration: it reuses errorCode from case 101,
                // which Java allows because the whole switch body is one scope.
                errorCode = adEvent.getParam(Integer.class);
                if (mMediaListener != null && errorCode != null) {
                    mMediaListener.onVideoError(com.qq.e.comm.util.AdErrorConvertor.formatErrorCode(errorCode));
                }
                break;
            case 209:
                if (mMediaListener != null) {
                    mMediaListener.onVideoInit();
                }
                break;
            case 210:
                // The Integer payload is unboxed before delivery, so a payload of 3 becomes
                // onVideoReady(3). A missing payload drops the event.
                Integer count = adEvent.getParam(Integer.class);
                if (mMediaListener != null && count != null) {
                    mMediaListener.onVideoReady(count.intValue());
                }
                break;
            case 211:
                if (mMediaListener != null) {
                    mMediaListener.onVideoLoading();
                }
                break;
            case 301:
                if (mMediaListener != null) {
                    mMediaListener.onVideoPageOpen();
                }
                break;
            case 302:
                if (mMediaListener != null) {
                    mMediaListener.onVideoPageClose();
                }
                break;
            case 303:
                if (mAdListener != null) {
                    mAdListener.onADLeftApplication();
                }
                break;
            case 304:
                // Only this case uses the negative-feedback listener.
                if (mNegativeFeedbackListener != null) {
                    mNegativeFeedbackListener.onComplainSuccess();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Each setter replaces the previous listener. Passing null detaches it, because every case
     * checks for null before calling.
     */
    public void setAdRewardListener(com.qq.e.comm.listeners.ADRewardListener adRewardListener) {
        this.mRewardListener = adRewardListener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mMediaListener = mediaListener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener negativeFeedbackListener) {
        this.mNegativeFeedbackListener = negativeFeedbackListener;
    }
}
