/*
 * Routes generic ADEvent callbacks, told apart by an integer type, to a banner listener, an
 * optional negative-feedback listener and an optional reward listener. UnifiedBannerAD builds one
 * adapter with its banner listener and hands it to the ad delegate. It fills in the two optional
 * listeners later through the setters. Any event whose target listener is still null is dropped.
 */
package com.qq.e.ads.banner2;

import app.listeners.StringDecoder;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdErrorConvertor;

import java.util.HashMap;
import java.util.Map;

public class ADListenerAdapter implements ADListener {
	public final UnifiedBannerADListener listener;
	public NegativeFeedbackListener negativeFeedbackListener;
	public ADRewardListener adRewardListener;

	public ADListenerAdapter(UnifiedBannerADListener listener) {
		this.listener = listener;
	}

	public void setAdRewardListener(ADRewardListener adRewardListener) {
		this.adRewardListener = adRewardListener;
	}

	public void setNegativeFeedbackListener(NegativeFeedbackListener negativeFeedbackListener) {
		this.negativeFeedbackListener = negativeFeedbackListener;
	}

	@Override
	public void onADEvent(ADEvent adEvent) {
		// A null event is ignored rather than dereferenced.
		if (adEvent == null) {
			return;
		}
		switch (adEvent.getType()) {
		case 103:
			if (listener != null) {
				listener.onADExposure();
			}
			break;
		case 105:
			if (listener != null) {
				listener.onADClicked();
			}
			break;
		case 106:
			if (listener != null) {
				listener.onADClosed();
			}
			break;
		case 303:
			if (listener != null) {
				listener.onADLeftApplication();
			}
			break;
		case 304:
			if (negativeFeedbackListener != null) {
				negativeFeedbackListener.onComplainSuccess();
			}
			break;
		case 104:
			if (adRewardListener != null) {
				// Reward events carry a String parameter. The reward callback fires only when both
				// the reward listener and that value are non-null, and the value is wrapped in a
				// one-entry map.
				String verify = adEvent.getParam(String.class);
				if (verify != null) {
					Map<String, Object> info = new HashMap<String, Object>();
					info.put(StringDecoder.decode(""), verify);
					adRewardListener.onReward(info);
				}
			}
			break;
		case 100:
			if (listener != null) {
				listener.onADReceive();
			}
			break;
		case 101:
			// Failure events carry an Integer code, which AdErrorConvertor turns into the error
			// object onNoAD expects. If the code is missing, no callback is made.
			Integer errorCode = adEvent.getParam(Integer.class);
			if (errorCode != null && listener != null) {
				listener.onNoAD(AdErrorConvertor.formatErrorCode(errorCode));
			}
			break;
		// Unlisted event types are silently discarded.
		default:
			break;
		}
	}
}
