/*
 * Caches settings read from the SDK's JSON config in three forms: rules grouped by name and key,
 * flag sets split into exact and regex tables, and overrides. parseRules walks the rule array,
 * builds PageRequest lists through parseEntries, which also registers each url in entries via
 * ensureEntry, and merges them into rulesByName with storeValues; lookupValues later reads that
 * table and groups extras by url. parseFlagsFromConfig fills regexFlags and exactFlags, which
 * matchFlags copies out when an input matches the configured patterns. Every method except the
 * constructor and toBundle is synchronized on the instance, and both lookups return an empty
 * ImmutableMap when inputs or the config source are empty.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.SettingsStore;
import com.google.common.collect.ImmutableMap;

public final class ConfigCache {
    /**
     * Maps each url to a placeholder PageRequest, added once per url by ensureEntry and never
     * replaced.
     */
    @GuardedBy("this")
    public final Map entries = new HashMap<>();

    /**
     * Override SessionOptions keyed by name, written by parseFlagOverrides; a repeated name keeps
     * the last one parsed.
     */
    @GuardedBy("this")
    public final Map overrides = new HashMap<>();
    /**
     * Two-level table: the outer key is a rule's name, the inner key is the rule key (lowercased
     * when lowercaseKeys is set), and the value is a list of PageRequest.
     */
    @GuardedBy("this")
    public final Map rulesByName = new HashMap<>();
    /**
     * Filled by parseFlagsFromConfig and copied out by matchFlags; both are synchronized, so
     * access stays under the same lock as the annotated maps.
     */
    public final Map regexFlags = new HashMap<>();
    public final Map exactFlags = new HashMap<>();
    public final Executor executor;
    /**
     * Nested config object replaced on every parseRules call, and set to null if the object is
     * absent; lookupValues uses it to build a fallback key.
     */
    public JSONObject rawConfig;


    /**
     * Returns url mapped to a list of extras Bundles for the rules stored under name str and key
     * str2, or an empty map when either argument or the config source is empty or nothing is
     * stored.
     */
    public final synchronized Map lookupValues(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            String str3 = ((SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore())
                    .getConfig().jsonSource;
            if (!TextUtils.isEmpty(str3)) {
                Map objectListMap = (Map) rulesByName.get(str);
                if (objectListMap != null) {
                    List entryList = (List) objectListMap.get(str2);
                    if (entryList == null) {
                        // On a miss with the direct key, a second key is built from rawConfig and
                        // lowercased under the same flag parseRules checks, so it can match keys
                        // that were stored lowercased.
                        String build = ErrorReporter.buildLookupKey(rawConfig, str2, str);
                        entryList = (List)
                                objectListMap.get(((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.lowercaseKeys)).booleanValue() ? build.toLowerCase(Locale.ROOT) : build);
                    }
                    if (entryList != null) {
                        // Groups entries by url and keeps their order; for example (a, x1), (b,
                        // y), (a, x2) gives {a: [x1, x2], b: [y]}.
                        HashMap map = new HashMap();
                        Iterator it = entryList.iterator();
                        while (it.hasNext()) {
                            PageRequest entry = (PageRequest) it.next();
                            String str4 = entry.url;
                            if (!map.containsKey(str4)) {
                                map.put(str4, new ArrayList());
                            }
                            ((List) map.get(str4)).add(entry.extras);
                        }
                        return ImmutableMap.copyOf(map);
                    }
                }
            }
        }
        return ImmutableMap.of();
    }

    /**
     * Returns a snapshot of exactFlags when str fully matches the exact pattern, otherwise of
     * regexFlags when it matches the regex pattern, otherwise an empty map.
     */
    public final synchronized ImmutableMap matchFlags(String str) {
        if (!TextUtils.isEmpty(str)) {
            String str2 = ((SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore())
                    .getConfig().jsonSource;
            if (!TextUtils.isEmpty(str2)) {
                ParcelHolder holder = ParcelHolder.instance;
                // Both patterns are evaluated before choosing which flag set to return.
                boolean exactMatch = Pattern.matches((String) holder.parcelHelpers.get(Flags3.exactPatternKey), str);
                boolean regexMatch = Pattern.matches((String) holder.parcelHelpers.get(Flags3.regexPatternKey), str);
                // When both patterns match, the exact set wins.
                if (exactMatch) {
                    // Copying while the lock is held lets callers read the result while later
                    // parsing changes the live map.
                    return ImmutableMap.copyOf(new HashMap(exactFlags));
                }
                if (regexMatch) {
                    return ImmutableMap.copyOf(new HashMap(regexFlags));
                }
            }
        }
        return ImmutableMap.of();
    }

    /**
     * Runs only when the disableExactFlags experiment is off and the exactFlagsEnabled flag is on.
     * Each array item gives a name and a list of option objects, and each option becomes a
     * SessionOptions filed in regexFlags or exactFlags by its type string; options of any other
     * type are dropped, and a later option for the same name replaces an earlier one.
     */
    public final synchronized void parseFlagsFromConfig() {
        if (!(Boolean) Experiments.disableExactFlags.getValue() && ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                Flags3.exactFlagsEnabled)).booleanValue()) {
            JSONObject jSONObject = ((SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore()).getConfig().json;
            if (jSONObject != null) {
                try {
                    // getJSONArray throws when the key is missing, which ends parsing in the catch
                    // below; a failure partway through leaves the entries already stored in place.
                    JSONArray optJSONArray = jSONObject.getJSONArray( StringDecryptor.decrypt(""));
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                        String optString = jSONObject2.optString(StringDecryptor.decrypt(""));
                        JSONArray optJSONArray2 = jSONObject2.optJSONArray(StringDecryptor.decrypt(""));
                        if (!TextUtils.isEmpty(optString) && optJSONArray2 != null) {
                            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                                JSONObject jSONObject3 = optJSONArray2.getJSONObject(i2);
                                boolean optBoolean = jSONObject3.optBoolean(StringDecryptor.decrypt(""), false);
                                boolean optBoolean2 = jSONObject3.optBoolean(
                                        StringDecryptor.decrypt(""), false);
                                boolean optBoolean3 = jSONObject3.optBoolean(StringDecryptor.decrypt(""), false);
                                String optString2 = jSONObject3.optString(StringDecryptor.decrypt(""));
                                // The constructor receives optBoolean2 before optBoolean, the same
                                // order parseFlagOverrides uses, and each option gets its own
                                // empty Bundle.
                                SessionOptions regexFlags2 = new SessionOptions(optString, optBoolean2, optBoolean, optBoolean3, new Bundle());
                                if (optString2.equals(StringDecryptor.decrypt(""))) {
                                    regexFlags.put(optString, regexFlags2);
                                } else if (optString2.equals(StringDecryptor.decrypt(""))) {
                                    exactFlags.put(optString, regexFlags2);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
                }
            }
        }
    }

    /**
     * Runs only when the disableRegexFlags experiment is off, the regexFlagsEnabled flag is on and
     * the config JSON exists; each array item with a non-empty name becomes an override whose
     * extras are converted by toBundle.
     */
    public final synchronized void parseFlagOverrides() {
        JSONObject jSONObject;
        if (!(Boolean) Experiments.disableRegexFlags.getValue() && ((Boolean) ParcelHolder.instance.parcelHelpers.get(
                Flags3.regexFlagsEnabled)).booleanValue() && (jSONObject = ((SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore()).getConfig().json) != null) {
            try {
                JSONArray optJSONArray = jSONObject.getJSONArray( StringDecryptor.decrypt(""));
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                    Bundle bundle = toBundle(jSONObject2.optJSONObject(StringDecryptor.decrypt("")));
                    String optString = jSONObject2.optString(StringDecryptor.decrypt(""));
                    boolean optBoolean = jSONObject2.optBoolean(StringDecryptor.decrypt(""), false);
                    boolean optBoolean2 = jSONObject2.optBoolean(
                            StringDecryptor.decrypt(""), false);
                    if (!TextUtils.isEmpty(optString)) {
                        // The fourth argument is always true here, while parseFlagsFromConfig
                        // reads that value from the config.
                        overrides.put(optString, new SessionOptions(optString, optBoolean2, optBoolean, true, bundle));
                    }
                }
            } catch (JSONException e) {
                DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    public ConfigCache(Executor executor2) {
        executor = executor2;
    }

    /**
     * Copies a JSON object's top-level keys into string extras; a null object gives an empty
     * Bundle, and non-string values such as numbers or nested objects are stored in their string
     * form by optString.
     */
    public static final Bundle toBundle(JSONObject jSONObject) {
        Bundle bundle = new Bundle();
        if (jSONObject != null) {
            Iterator<String> it = jSONObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                bundle.putString(next, jSONObject.optString(next, ""));
            }
        }
        return bundle;
    }

    /**
     * Empty urls and urls already present are ignored, so the first placeholder stays.
     */
    public final synchronized void ensureEntry(String str) {
        if (!TextUtils.isEmpty(str) && !entries.containsKey(str)) {
            entries.put(str, new PageRequest(str, "", new Bundle()));
        }
    }

    /**
     * Turns one JSON item into PageRequests: each non-empty string in its url array yields one
     * request carrying the given name and the item's extras, and a repeated url yields a repeated
     * request. A null item gives an empty list.
     */
    public final synchronized List parseEntries(JSONObject jSONObject, String str) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (jSONObject != null) {
            Bundle bundle = toBundle(jSONObject.optJSONObject(StringDecryptor.decrypt("")));
            JSONArray optJSONArray = jSONObject.optJSONArray( StringDecryptor.decrypt(""));
            if (optJSONArray != null) {
                // Empty strings are filtered here so that every url passed to ensureEntry gets
                // registered.
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    String optString = optJSONArray.optString(i, "");
                    if (!TextUtils.isEmpty(optString)) {
                        arrayList2.add(optString);
                    }
                }
                int size = arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    String str2 = (String) arrayList2.get(i2);
                    ensureEntry(str2);
                    PageRequest existing = (PageRequest) entries.get(str2);
                    if (existing != null) {
                        // All requests built from one item share the same Bundle instance.
                        arrayList.add(new PageRequest(str2, str, bundle));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * For each rule it reads a key, lowercased when lowercaseKeys is set, and a name, collects
     * PageRequests from the nested object's item array through parseEntries, and stores them under
     * name, then key. A rule without the nested object still calls storeValues with an empty list,
     * which creates an empty slot, and calling parseRules again appends to the existing lists
     * instead of replacing them.
     */
    public final synchronized void parseRules() {
        JSONObject jSONObject = ((SettingsStore) AppContainer.INSTANCE.sdkInitializer.getStore()).getConfig().json;
        if (jSONObject != null) {
            try {
                JSONArray optJSONArray = jSONObject.optJSONArray( StringDecryptor.decrypt(""));
                rawConfig = jSONObject.optJSONObject(StringDecryptor.decrypt(""));
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                        String optString = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.lowercaseKeys)).booleanValue() ? jSONObject2.optString(
                                StringDecryptor.decrypt(""), "").toLowerCase(Locale.ROOT)
                                : jSONObject2.optString( StringDecryptor.decrypt(""), "");
                        String optString2 = jSONObject2.optString(StringDecryptor.decrypt(""), "");
                        ArrayList arrayList = new ArrayList();
                        JSONObject optJSONObject = jSONObject2.optJSONObject(StringDecryptor.decrypt(""));
                        if (optJSONObject != null) {
                            JSONArray optJSONArray2 = optJSONObject.optJSONArray( StringDecryptor.decrypt(""));
                            if (optJSONArray2 != null) {
                                for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                                    arrayList.addAll(parseEntries(optJSONArray2.getJSONObject(i2), optString2));
                                }
                            }
                        }
                        storeValues(optString2, optString, arrayList);
                    }
                }
            } catch (JSONException e) {
                // A JSONException from getJSONObject stops the loop, and rules stored before it
                // stay.
                DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    /**
     * Appends list to rulesByName[str][str2] and creates either level when it is absent; an empty
     * name or key makes the call do nothing.
     */
    public final synchronized void storeValues(String str, String str2, List list) {
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(str2)) {
                Map map = (Map) rulesByName.get(str);
                if (map == null) {
                    map = new HashMap();
                }
                rulesByName.put(str, map);
                List list2 = (List) map.get(str2);
                if (list2 == null) {
                    list2 = new ArrayList();
                }
                list2.addAll(list);
                map.put(str2, list2);
            }
        }
    }
}
