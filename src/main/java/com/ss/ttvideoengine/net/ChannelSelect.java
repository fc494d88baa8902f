/*
 * Picks, for a given API version, the host with the lowest recorded network cost, and keeps those
 * costs in SharedPreferences across runs. A single process-wide instance holds a map from host to
 * Channel. init must run first, because setHostCost and select do nothing, or return null, until a
 * context is set. setHostList registers hosts at cost 0, setHostCost records a measured or failure
 * cost and saves the map, and select scans one API version's channels while favouring the host it
 * returned last. Every map access holds the class lock, and a change of network type clears all
 * recorded costs.
 */
package com.ss.ttvideoengine.net;

import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.ttvideoengine.utils.TTHelper;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSelect {

    public static final String TAG = StringDecryptor.decrypt("");

    /**
     * Cost stored for a failed request. When select's best cost equals this value, it clears every
     * cost.
     */
    public final static int COST_ERROR_VALUE_MS = 30000;
    /**
     * Discount taken off the last selected host's cost, so a host only slightly cheaper does not
     * displace it. For example, 100 ms becomes 20 ms.
     */
    public final static int REUSE_HOST_COST_WEIGHT_MILLIS = 80;
    /**
     * Five minutes. The discount applies only while the last selected channel's cost was recorded
     * within this window.
     */
    public final static long REUSE_HOST_LIFE_TIME_MILLIS = 5*60*1000;

    public final static String SP_NAME = StringDecryptor.decrypt("");
    public final static String KEY_CHANNEL_ARRAY = StringDecryptor.decrypt("");
    public final static String KEY_NET_TYPE = StringDecryptor.decrypt("");

    /**
     * Keyed by host, so each host has one Channel and keeps the API version it was first
     * registered with.
     */
    public final Map<String, Channel> mChannelMap = new HashMap<>();
    public SharedPreferences mSP;
    public Context mContext;
    /**
     * Network type read at init or by the last select. It is compared with the current type to
     * detect a network change.
     */
    public int mNetType;
    /**
     * Last host returned by select, used for the reuse discount.
     */
    public Channel mChannelSelected;

    @SuppressLint("StaticFieldLeak")
    public static volatile ChannelSelect sInstance;

    /**
     * Holds a host, its API version, its last cost in ms (0 means unmeasured or reset) and the
     * time that cost was recorded.
     */
    public static class Channel {
        public final int mApiVersion;
        public final String mHost;
        public long mNetCost;
        public long mLastUpdateTime;

        public Channel(int apiVersion, String host) {
            mApiVersion = apiVersion;
            mHost = host;
            mNetCost = 0;
            mLastUpdateTime = 0;
        }

        /**
         * A cost of zero or less is ignored, and the previous cost and timestamp stay in place.
         */
        public void setHostCost(long hostCost, long lastUpdateTime) {
            if (hostCost <= 0) {
                return;
            }
            this.mNetCost = hostCost;
            this.mLastUpdateTime = lastUpdateTime;
        }

        public void reset() {
            this.mNetCost = 0;
            this.mLastUpdateTime = 0;
        }

        /**
         * Rebuilds a channel from saved JSON and rejects a negative API version or an empty host.
         * Only the cost is restored; the update time stays 0.
         */
        public static @Nullable Channel parse(@Nullable JSONObject obj) {
            if (obj == null) {
                return null;
            }

            int apiVersion = obj.optInt(StringDecryptor.decrypt(""));
            String host = obj.optString(StringDecryptor.decrypt(""));
            if (apiVersion < 0 || TextUtils.isEmpty(host)) {
                return null;
            }

            Channel channel = new Channel(apiVersion, host);
            channel.mNetCost = obj.optLong(StringDecryptor.decrypt(""), 0);
            return channel;
        }

        /**
         * Returns null for a null channel or one with no host, so the save loop skips it. The
         * timestamp is not written.
         */
        public static @Nullable JSONObject toJson(@Nullable Channel channel) {
            if (channel == null) {
                return null;
            }
            if (TextUtils.isEmpty(channel.mHost)) {
                return null;
            }

            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecryptor.decrypt(""), channel.mHost);
                obj.put(StringDecryptor.decrypt(""), channel.mApiVersion);
                obj.put(StringDecryptor.decrypt(""), channel.mNetCost);
                return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Double-checked locking on the volatile field, so threads that race here still create only
     * one instance.
     */
    public static ChannelSelect getInstance() {
        if (sInstance == null) {
            synchronized (ChannelSelect.class) {
                if (sInstance == null) {
                    sInstance = new ChannelSelect();
                }
            }
        }

        return sInstance;
    }

    /**
     * Only the first call with a non-null context takes effect; later calls return once mContext
     * is set. Saved costs are loaded under the lock.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        synchronized (ChannelSelect.class) {
            if (mContext != null) {
                return;
            }
            mContext = context.getApplicationContext();
            mSP = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            mNetType = NetUtils.getNetType(context);

            _loadFromSPLocked(mSP);
        }
    }

    /**
     * If the network is down, a failure is dropped entirely, neither stored nor saved, so an
     * offline error does not mark the host. An unknown host is created with the given apiVersion,
     * and a known host keeps its own. Each accepted call rewrites the whole map to preferences.
     */
    public void setHostCost(int apiVersion, String host, long cost, boolean isError) {
        if (TextUtils.isEmpty(host)) {
            return;
        }

        TTVideoEngineLog.d(TAG, String.format(StringDecryptor.decrypt(""),
                host, cost, isError));

        synchronized (ChannelSelect.class) {
            if (mContext == null) {
                return;
            }

            Channel channel = mChannelMap.get(host);
            if (channel == null) {
                channel = new Channel(apiVersion, host);
            }

            long now = System.currentTimeMillis();
            if (isError) {
                if (!NetUtils.isNetAvailable(mContext)) {
                    return;
                }

                channel.setHostCost(COST_ERROR_VALUE_MS, now);
            } else {
                channel.setHostCost(cost, now);
            }

            mChannelMap.put(host, channel);
            _saveToSPLocked(mSP);
        }
    }

    /**
     * Adds only hosts not yet seen, at cost 0, and leaves known hosts alone. Nothing is saved
     * here; the new hosts are written at the next setHostCost.
     */
    public void setHostList(int apiVerion, JSONArray hostList) {
        if (TTHelper.isEmpty(hostList)) {
            return;
        }

        synchronized (ChannelSelect.class) {
            for (int i=0; i<hostList.length(); i++) {
                String host = hostList.optString(i);
                Channel channel = mChannelMap.get(host);
                if (channel == null ) {
                    channel = new Channel(apiVerion, host);
                    mChannelMap.put(host, channel);
                }
            }
        }
    }

    /**
     * Returns null before init, when offline, or when no channel has this API version.
     */
    public String select(int apiVersion) {
        synchronized (ChannelSelect.class) {
            if (mContext == null) {
                return null;
            }
            if (!NetUtils.isNetAvailable(mContext)) {
                return null;
            }

            int netType = NetUtils.getNetType(mContext);
            // Costs measured on the old network are cleared before choosing.
            if (netType != mNetType) {
                TTVideoEngineLog.d(TAG, StringDecryptor.decrypt("")+ String.valueOf(netType));
                resetHostChannelMapLocked();
                mNetType = netType;
            }

            Channel channelCandidate = null;
            // -1 means no candidate yet. Because the test below is strictly less-than, a tie keeps
            // the channel that came first in HashMap order.
            long lowestCost = -1;
            long now = System.currentTimeMillis();

            // Find best channel
            for (Channel channel : groupByApiVersionLocked(apiVersion)) {
                // Unmeasured or reset hosts have cost 0, so they tend to win and get tried.
                long channelCost = channel.mNetCost;
                TTVideoEngineLog.d(TAG, String.format(StringDecryptor.decrypt(""), channel.mHost, channelCost));

                // Reuse recent host
                if ((mChannelSelected != null) &&
                        (mChannelSelected.mNetCost < COST_ERROR_VALUE_MS) &&
                        (mChannelSelected.mHost.equals(channel.mHost))) {
                    // Example: the last selected host has cost 100 and was updated two minutes
                    // ago, so its effective cost is 20 and it beats a host at 50. After five
                    // minutes it competes at 100.
                    if (now - mChannelSelected.mLastUpdateTime < REUSE_HOST_LIFE_TIME_MILLIS) {
                        channelCost = channel.mNetCost - REUSE_HOST_COST_WEIGHT_MILLIS;
                        if (channelCost < 0) {
                            channelCost = 0;
                        }
                    }
                }

                if (lowestCost == -1 || channelCost < lowestCost) {
                    lowestCost = channelCost;
                    channelCandidate = channel;
                }
            }

            // A best cost equal to the error value, as when each host in the group has been marked
            // failed, clears all costs so the next selection starts fresh. This call still returns
            // that candidate.
            if (lowestCost == COST_ERROR_VALUE_MS) {
                resetHostChannelMapLocked();
            }

            if (channelCandidate != null) {
                // Remembered for the reuse discount on the next call.
                mChannelSelected = channelCandidate;
                TTVideoEngineLog.d(TAG, String.format(StringDecryptor.decrypt(""),
                        channelCandidate.mHost, channelCandidate.mNetCost));

                return channelCandidate.mHost;
            }

            return null;
        }
    }

    /**
     * Clears costs and timestamps but keeps every host in the map.
     */
    private void resetHostChannelMapLocked() {
        if (TTHelper.isEmpty(mChannelMap)) {
            return;
        }
        for (Map.Entry<String, Channel> entry : mChannelMap.entrySet()) {
            Channel channel = entry.getValue();
            channel.reset();
        }
    }

    /**
     * Linear scan of the whole map. Null entries are skipped.
     */
    private List<Channel> groupByApiVersionLocked(int apiVersion) {
        List<Channel> list = new ArrayList<>();
        for (Map.Entry<String, Channel> entry : mChannelMap.entrySet()) {
            Channel channel = entry.getValue();
            if (channel == null) {
                continue;
            }
            if (channel.mApiVersion == apiVersion) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    /**
     * Runs from init after mNetType is read. If the saved network type differs from the current
     * one, the saved costs are not loaded. A value of -1 on either side skips this check.
     */
    private void _loadFromSPLocked(SharedPreferences sp) {
        if (sp == null) {
            return;
        }

        int netType = sp.getInt(KEY_NET_TYPE, -1);
        if (netType != -1 && mNetType != -1) {
            if (netType != mNetType) {
                resetHostChannelMapLocked();
                return;
            }
        }

        String channelArrayStr = sp.getString(KEY_CHANNEL_ARRAY, null);
        if (TextUtils.isEmpty(channelArrayStr)) {
            return;
        }

        JSONArray channelArray = null;
        try {
            channelArray = new JSONArray(channelArrayStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unparsable JSON leaves channelArray null, which is treated as empty.
        if (TTHelper.isEmpty(channelArray)) {
            return;
        }

        for (int i=0; i<channelArray.length(); i++) {
            JSONObject obj = channelArray.optJSONObject(i);
            if (obj == null) {
                continue;
            }

            Channel channel = Channel.parse(obj);
            if (channel == null) {
                continue;
            }

            mChannelMap.put(channel.mHost, channel);
        }
    }

    /**
     * Saves the current network type with all channels, so the next load can tell whether the
     * costs belong to the same network. apply() writes asynchronously.
     */
    private void _saveToSPLocked(SharedPreferences sp) {
        if (sp == null) {
            return;
        }

        SharedPreferences.Editor editor = sp.edit();
        if (editor == null) {
            return;
        }

        editor.putInt(KEY_NET_TYPE, mNetType);

        JSONArray channelArray = new JSONArray();
        for (Map.Entry<String, Channel> entry : mChannelMap.entrySet()) {
            JSONObject obj = Channel.toJson(entry.getValue());
            if (obj == null) {
                continue;
            }
            channelArray.put(obj);
        }
        editor.putString(KEY_CHANNEL_ARRAY, channelArray.toString());

        editor.apply();
    }
}
