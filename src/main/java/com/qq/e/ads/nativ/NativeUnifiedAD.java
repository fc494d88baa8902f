package com.qq.e.ads.nativ;

import app.listeners.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.NativeAbstractAD;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.pi.ADI;
import com.qq.e.comm.pi.NUADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD extends NativeAbstractAD {

    public volatile int                  minVideoDuration;
    public volatile int                  maxVideoDuration;
    public List<String>                  categories;
    public NativeADUnifiedListener       adListener;
    public AdListenerAdapter             adapter;
    public LoadAdParams                  loadAdParams;
    public String                        vastClassName;
    // Load requests made before the delegate was ready; replayed once it is attached.
    public List<Integer>                 pendingLoads = new ArrayList<Integer>();

    /**
     * Construct native unified ad object
     * @param context
     * @param posId
     * @param adListener
     */
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener adListener) {
        this.adListener = adListener;
        this.adapter = new AdListenerAdapter(adListener);
        init(context, posId);
    }

    /**
     *
     * @param context
     * @param posId
     * @param adListener
     * @param token
     */
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener adListener, String token) {
        this.adListener = adListener;
        this.adapter = new AdListenerAdapter(adListener);
        init(context, posId, token);
    }

    public static class AdListenerAdapter implements ADListener {

        public NativeADUnifiedListener adListener;

        public AdListenerAdapter(NativeADUnifiedListener listener) {
            this.adListener = listener;
        }

        @Override
        public void onADEvent(ADEvent adEvent) {
            if (null == adListener) {
                return;
            }
            switch (adEvent.getType()) {
            case 100:
                List<NativeUnifiedADData> dataList = adEvent.getParam(List.class);
                if (null != dataList && dataList.size() > 0) {
                    List<NativeUnifiedADData> adList = new ArrayList<NativeUnifiedADData>();
                    for (NativeUnifiedADData uaData : dataList) {
                        adList.add(new NativeUnifiedADDataAdapter(uaData));
                    }
                    adListener.onADLoaded(adList);
                }
                break;
            case 101:
                Integer errno = adEvent.getParam(Integer.class);
                if (null != errno) {
                    adListener.onNoAD(AdErrorConvertor.formatErrorCode(errno));
                }
                break;

            default:
                break;
            }
        }

    }

    /**
     * Gets the name of the advertising network initiate this ad request.
     *
     * @return ad network name of current NativeUnifiedAD, or null if the delegate is not ready.
     */
    public String getAdNetWorkName() {
        if (null == delegate) {
            String msg = StringDecoder.decode("");
            reportError(msg);
            return null;
        }
        return ((NUADI) delegate).getAdNetWorkName();
    }

    /**
     * Sets the minimum video duration limit for video
     * @param minDuration
     */
    public void setMinVideoDuration(int minDuration) {
        this.minVideoDuration = minDuration;
        if (maxVideoDuration > 0 && minVideoDuration > maxVideoDuration) {
            GDTLogger.e(StringDecoder.decode(""));
        }
        if (null != delegate) {
            ((NUADI) delegate).setMinVideoDuration(minVideoDuration);
        }
    }

    /**
     * Sets the maximum video duration limit for video ad
     * @param maxDuration
     */
    public void setMaxVideoDuration(int maxDuration) {
        this.maxVideoDuration = maxDuration;
        if (maxVideoDuration > 0 && minVideoDuration > maxVideoDuration) {
            GDTLogger.e(StringDecoder.decode(""));
        }
        if (null != delegate) {
            ((NUADI) delegate).setMaxVideoDuration(maxVideoDuration);
        }
    }

    /**
     * @param categories
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
        if (null != delegate && categories != null) {
            ((NUADI) delegate).setCategories(categories);
        }
    }

    /**
     * Loads native ads; the request is queued until the delegate is ready.
     *
     * @param count count of ads are expected to be fetched.
     */
    public void loadData(int count) {
        loadDataOrQueue(count, true);
    }

    /**
     * Load native ads with user provided targeting information.
     * @param count count of ads are expected to be fetched
     * @param params @see LoadAdParams
     */
    public void loadData(int count, LoadAdParams params) {
        loadAdParams = params;
        loadData(count);
    }

    public final void loadDataOrQueue(int count, boolean queue) {
        if (!isConfigValid()) {
            return;
        }
        if (isDelegateReady()) {
            if (null != delegate) {
                if (null != loadAdParams) {
                    ((NUADI) delegate).loadData(count, loadAdParams);
                } else {
                    ((NUADI) delegate).loadData(count);
                }
            }
        } else if (queue) {
            pendingLoads.add(count);
        }
    }

    @Override
    public Object createDelegate(Context context, POFactory factory, String appId, String posId, String appSign) {
        return factory.getNativeAdManagerDelegate(context, appId, posId, appSign, adapter);
    }

    @Override
    public void attachDelegate(Object delegate) {
        applySettings((NUADI) delegate);
    }

    @Override
    public void attachAdi(ADI adi) {
        applySettings((NUADI) adi);
    }

    public void applySettings(NUADI nuadi) {
        super.attachAdi(nuadi);
        nuadi.setMinVideoDuration(minVideoDuration);
        nuadi.setMaxVideoDuration(maxVideoDuration);
        nuadi.setVastClassName(vastClassName);
        if (null != categories) {
            setCategories(categories);
        }
        for (Integer count : pendingLoads) {
            loadDataOrQueue(count, false);
        }
    }

    @Override
    public void notifyError(int errno) {
        if (null != adListener) {
            adListener.onNoAD(AdErrorConvertor.formatErrorCode(errno));
        }
    }

    /**
     * @param className ignored with an error log when empty
     */
    public void setVastClassName(String className) {
        if (TextUtils.isEmpty(className)) {
            String msg = StringDecoder.decode("");
            GDTLogger.e(msg);
            return;
        }
        vastClassName = className;
        if (null != delegate) {
            ((NUADI) delegate).setVastClassName(vastClassName);
        }
    }
}
