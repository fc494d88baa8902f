/*
 * Parses a compliance response JSON string into a ComplianceConfig and writes one back out as
 * JSON. fromJson reads the top-level fields and passes the same JSONObject to parseAppInfo, which
 * uses parseItems for the policy array, and to parseExtra. serialize mirrors this through
 * appInfoToJson, itemsToJson and extraToJson. Every JSON key is obtained from
 * StringDecryptor.decrypt at each use. Parsing never throws: failures go to ErrorReporter and the
 * object filled so far is returned, so callers always get a non-null config with defaults for
 * anything missing, and toString gives the serialized form.
 */
package com.ss.android.downloadlib.addownload.compliance;

import app.listeners.StringDecryptor;

import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.monitor.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合规接口返回数据的解析与序列化
 */
public class ComplianceConfig {
    private String name;
    private String tag;
    private int type;
    /**
     * ComplianceManager2 treats any nonzero level as a rejection of the request.
     */
    private int level;
    private long timestamp;
    private int state;
    /**
     * Read through getValue; ComplianceManager2 treats an empty value as a failure even when level
     * is 0.
     */
    private String value;
    /**
     * Defaults to 15 here, and fromJson also uses 15 as its fallback, so a response without this
     * key leaves 15 either way.
     */
    private int limit = 15;
    private String text;
    private String label;
    private ExtraInfo extra;
    /**
     * Stored as a boolean but carried as an integer in JSON: fromJson sets true only for exactly 1
     * (2 or -1 give false), and serialize writes 1 or 0.
     */
    private boolean enabled;
    private String url;
    private AppInfo appInfo;
    private int mode;


    public int getLevel() {
        return level;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setExtra(ExtraInfo extra) {
        this.extra = extra;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getValue() {
        return value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Code and message of the nested extra object, filled by parseExtra and written out by
     * extraToJson.
     */
    public static class ExtraInfo {
        private int code;
        private String message;

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * The accessors are static and take the instance as an argument, so passing null throws
         * NullPointerException.
         */
        public static int getCode(ExtraInfo extra) {
            return extra.code;
        }

        public static String getMessage(ExtraInfo extra) {
            return extra.message;
        }
    }

    /**
     * App details from the nested app-info object; like ExtraInfo, its getters are static and
     * throw NullPointerException on a null argument.
     */
    public static class AppInfo {
        private String appName;
        private String packageName;
        private long versionCode;
        private String versionName;
        private long size;
        private String privacyUrl;
        private String permissionUrl;
        private String functionUrl;
        private String description;
        private String developer;
        private String updateTime;
        /**
         * Stays null when the response has no policy array, because parseAppInfo only sets it when
         * the array exists; itemsToJson treats null and empty alike.
         */
        private List<PolicyItem> items;

        public static String getAppName(AppInfo info) {
            return info.appName;
        }

        public static String getPackageName(AppInfo info) {
            return info.packageName;
        }

        public static long getVersionCode(AppInfo info) {
            return info.versionCode;
        }

        public static String getVersionName(AppInfo info) {
            return info.versionName;
        }

        public static long getSize(AppInfo info) {
            return info.size;
        }

        public static String getPrivacyUrl(AppInfo info) {
            return info.privacyUrl;
        }

        public static String getPermissionUrl(AppInfo info) {
            return info.permissionUrl;
        }

        public static String getFunctionUrl(AppInfo info) {
            return info.functionUrl;
        }

        public static String getDeveloper(AppInfo info) {
            return info.developer;
        }

        public static String getUpdateTime(AppInfo info) {
            return info.updateTime;
        }

        /**
         * Returns the raw list, and itemsToJson casts each element to PolicyItem, so only
         * PolicyItem instances may be stored in it.
         */
        public static List getItems(AppInfo info) {
            return info.items;
        }

        public void setVersionCode(long versionCode) {
            this.versionCode = versionCode;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setItems(List<PolicyItem> items) {
            this.items = items;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public void setPermissionUrl(String permissionUrl) {
            this.permissionUrl = permissionUrl;
        }

        public void setFunctionUrl(String functionUrl) {
            this.functionUrl = functionUrl;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * One key/value pair from the policy array.
         */
        public static class PolicyItem {
            private String key;
            private String value;

            public static String getKey(PolicyItem item) {
                return item.key;
            }

            public static String getValue(PolicyItem item) {
                return item.value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Always returns a non-null AppInfo. When the nested object is absent, every field keeps its
     * Java default (null strings, zero numbers). When it is present, optString gives an empty
     * string rather than null for each missing key. Any exception is reported and the partly
     * filled info is still returned.
     */
    private static AppInfo parseAppInfo(JSONObject data) {
        AppInfo info = new AppInfo();
        try {
            JSONObject appInfo = data.optJSONObject(StringDecryptor.decrypt(""));
            if (appInfo != null) {
                info.setAppName(appInfo.optString(StringDecryptor.decrypt("")));
                info.setPackageName(appInfo.optString(StringDecryptor.decrypt("")));
                info.setVersionCode(IntentUtils.optLong(appInfo, StringDecryptor.decrypt("")));
                info.setSize(IntentUtils.optLong(appInfo, StringDecryptor.decrypt("")));
                info.setDeveloper(appInfo.optString(StringDecryptor.decrypt("")));
                info.setDescription(appInfo.optString(StringDecryptor.decrypt("")));

                // The list is created only when this key holds an array, so a missing or non-array
                // value leaves items null.
                JSONArray array = appInfo.optJSONArray(StringDecryptor.decrypt(""));
                if (array != null) {
                    List<AppInfo.PolicyItem> items = new ArrayList<>();
                    parseItems(array, items);
                    info.setItems(items);
                }

                info.setVersionName(appInfo.optString(StringDecryptor.decrypt("")));
                info.setPrivacyUrl(appInfo.optString(StringDecryptor.decrypt("")));
                info.setPermissionUrl(appInfo.optString(StringDecryptor.decrypt("")));
                info.setFunctionUrl(appInfo.optString(StringDecryptor.decrypt("")));

                info.setUpdateTime(appInfo.optString(StringDecryptor.decrypt("")));

            }
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
        }
        return info;
    }

    /**
     * Appends to the caller's list instead of returning a new one. Entries that are not JSON
     * objects are skipped, so an array of an object, a string and an object yields two items. Null
     * arguments do nothing.
     */
    private static void parseItems(JSONArray array, List<AppInfo.PolicyItem> items) {
        if (array == null || items == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj != null) {
                AppInfo.PolicyItem item = new AppInfo.PolicyItem();
                item.setKey(obj.optString(StringDecryptor.decrypt("")));
                item.setValue(obj.optString(StringDecryptor.decrypt("")));
                items.add(item);
            }
        }
    }

    /**
     * Same contract as parseAppInfo: the result is never null, and code stays 0 and message null
     * when the nested object is missing. optInt gives 0 for a missing or non-numeric code.
     */
    private static ExtraInfo parseExtra(JSONObject data) {
        ExtraInfo extra = new ExtraInfo();
        try {
            JSONObject extraObj = data.optJSONObject(StringDecryptor.decrypt(""));
            if (extraObj != null) {
                extra.setCode(extraObj.optInt(StringDecryptor.decrypt("")));
                extra.setMessage(extraObj.optString(StringDecryptor.decrypt("")));
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
        }
        return extra;
    }

    /**
     * A null extra gives an empty object rather than null, so serialize always writes this key.
     * putOpt drops null values, so a null message is left out.
     */
    private static JSONObject extraToJson(ExtraInfo extra) throws JSONException {
        JSONObject obj = new JSONObject();
        if (extra != null) {
            obj.putOpt(StringDecryptor.decrypt(""), ExtraInfo.getCode(extra));
            obj.putOpt(StringDecryptor.decrypt(""), ExtraInfo.getMessage(extra));
        }
        return obj;
    }

    /**
     * Null info yields an empty object. For a non-null info, null strings are omitted by putOpt,
     * while the items array is always written, possibly empty.
     */
    private static JSONObject appInfoToJson(AppInfo info) throws JSONException {
        JSONObject obj = new JSONObject();
        if (info != null) {
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getAppName(info));
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getPackageName(info));
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getVersionCode(info));
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getSize(info));
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getDeveloper(info));

            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getPrivacyUrl(info));
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getPermissionUrl(info));
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getFunctionUrl(info));

            JSONArray array = itemsToJson(info);
            obj.putOpt(StringDecryptor.decrypt(""), array);
            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getVersionName(info));

            obj.putOpt(StringDecryptor.decrypt(""), AppInfo.getUpdateTime(info));
        }
        return obj;
    }

    /**
     * Returns an empty array, never null, for a null or empty list.
     */
    private static JSONArray itemsToJson(AppInfo info) throws JSONException {
        JSONArray array = new JSONArray();
        List items = AppInfo.getItems(info);
        if (items != null && items.size() > 0) {
            for (Object obj : items) {
                JSONObject itemObj = new JSONObject();
                itemObj.putOpt(StringDecryptor.decrypt(""), AppInfo.PolicyItem.getKey((AppInfo.PolicyItem) obj));
                itemObj.putOpt(StringDecryptor.decrypt(""), AppInfo.PolicyItem.getValue((AppInfo.PolicyItem) obj));
                array.put(itemObj);
            }
        }
        return array;
    }

    /**
     * Null or malformed input makes the JSONObject constructor throw; the exception is reported
     * and a config holding only defaults is returned (limit 15, everything else zero, false or
     * null). The nested objects are parsed before the scalar fields, so they stay set even if a
     * later step fails.
     */
    public static ComplianceConfig fromJson(String jsonString) {
        ComplianceConfig config = new ComplianceConfig();
        try {
            JSONObject obj = new JSONObject(jsonString);

            AppInfo appInfo = parseAppInfo(obj);
            ExtraInfo extraInfo = parseExtra(obj);

            config.setAppInfo(appInfo);
            config.setExtra(extraInfo);

            config.setEnabled(obj.optInt(StringDecryptor.decrypt(""), 0) == 1);

            config.setMode(obj.optInt(StringDecryptor.decrypt("")));

            config.setType(obj.optInt(StringDecryptor.decrypt("")));

            config.setLimit(obj.optInt(StringDecryptor.decrypt(""), 15));

            config.setState(obj.optInt(StringDecryptor.decrypt("")));

            config.setName(obj.optString(StringDecryptor.decrypt("")));

            config.setTag(obj.optString(StringDecryptor.decrypt("")));

            config.setLevel(obj.optInt(StringDecryptor.decrypt("")));

            config.setUrl(obj.optString(StringDecryptor.decrypt("")));

            config.setTimestamp(obj.optLong(StringDecryptor.decrypt(""), 0L));

            config.setText(obj.optString(StringDecryptor.decrypt("")));
            config.setLabel(obj.optString(StringDecryptor.decrypt("")));
            config.setValue(obj.optString(StringDecryptor.decrypt("")));
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
        }

        return config;
    }

    /**
     * Writes the same fields that fromJson reads. putOpt skips null strings, so an unset name,
     * tag, url, text, label or value is absent rather than written as null. On JSONException the
     * error is reported and whatever was added so far is returned.
     */
    public static String serialize(ComplianceConfig config) {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt(StringDecryptor.decrypt(""), config.enabled ? 1 : 0);
            obj.putOpt(StringDecryptor.decrypt(""), config.mode);
            obj.putOpt(StringDecryptor.decrypt(""), config.type);
            obj.putOpt(StringDecryptor.decrypt(""), config.limit);
            obj.putOpt(StringDecryptor.decrypt(""), config.state);
            obj.putOpt(StringDecryptor.decrypt(""), config.name);
            obj.putOpt(StringDecryptor.decrypt(""), config.tag);
            obj.putOpt(StringDecryptor.decrypt(""), config.level);
            obj.putOpt(StringDecryptor.decrypt(""), config.url);
            obj.putOpt(StringDecryptor.decrypt(""), config.timestamp);

            // Both nested objects are always present in the output, and they are empty when the
            // config has none.
            obj.putOpt(StringDecryptor.decrypt(""), appInfoToJson(config.appInfo));
            obj.putOpt(StringDecryptor.decrypt(""), extraToJson(config.extra));

            obj.putOpt(StringDecryptor.decrypt(""), config.text);
            obj.putOpt(StringDecryptor.decrypt(""), config.label);
            obj.putOpt(StringDecryptor.decrypt(""), config.value);
        } catch (JSONException e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
        }
        return obj.toString();
    }

    @Override
    public String toString() {
        // Logging a config therefore prints its full serialized JSON.
        return ComplianceConfig.serialize(this);
    }
}
