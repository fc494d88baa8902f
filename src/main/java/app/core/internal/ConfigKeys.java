/*
 * Declares the app's preference-backed settings as static PrefValue constants. Each one pairs a
 * key obtained from StringDecryptor.decrypt with a typed default: string, long, int or boolean.
 * Java builds them once, in textual order, when the class is first used: the field initializers
 * run first, then the static block, then loadFlag. initialize and ensureInitialized both pass the
 * Context on to Flags3.initialize. loadFlag is the same object that Flags3 holds, so callers reach
 * the same flag through either class.
 */
package app.core.internal;

import android.content.Context;

import app.listeners.StringDecryptor;

/**
 * All members are static and the class keeps no instance state. Touching any constant first runs
 * the whole static initialization of this class, including every decrypt call below.
 */
public final class ConfigKeys {
    /**
     * For string entries, both the key and the default come from StringDecryptor.decrypt. The
     * default is therefore whatever that call returns when the class loads, not a literal written
     * here.
     */
    public static final PrefValue defaultStringConfig = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue secondaryStringConfig = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    /**
     * The L suffix makes 2000 a long, which matches ofLong. The ofInt entries further down take
     * plain int literals instead.
     */
    public static final PrefValue timeoutConfig = PrefValue.ofLong(StringDecryptor.decrypt(""), 2000L);
    public static final PrefValue disabledBoolConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue buildVersionConfig = PrefValue.ofLong(StringDecryptor.decrypt(""), 213806100L);
    /**
     * This is one of the few boolean entries that defaults to true; most boolean entries in this
     * class default to false.
     */
    public static final PrefValue enabledBoolConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue disabledFlagConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue enabledFlagConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    /**
     * No initializer appears here because the static block below assigns this field. Until that
     * block runs during class initialization, the field is null.
     */
    public static final PrefValue enabledDefaultConfig;
    public static final PrefValue appIdCheckEnabled = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue checkVisibleRect = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue checkMinVisibility = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue safeStartActivity = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue firstFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue cacheUserAgent = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue registerNotExported = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue customTabsBind = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue customTabsLaunch = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue CONSENT_SYNC_ENABLED = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue deniedAppIds = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue allowedAppIds = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue CONFIG_CHECK_URL = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue LOGGING_URL = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue CLIENT_CONFIG_URL = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    /**
     * Every ofInt entry in this class defaults to 0. So does every ofLong entry except
     * timeoutConfig (2000) and buildVersionConfig (213806100).
     */
    public static final PrefValue minVisibilityPercent = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue cutoutEnabled = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue multiWindowEnabled = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue multiWindowOverride = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue availabilityOverride = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue channelImportance = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue toleranceDp = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue FETCH_TIMEOUT_MS = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue syncKey = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue pauseDurationKey = PrefValue.ofLong(StringDecryptor.decrypt(""), 0L);
    public static final PrefValue overrideKey = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue activeKey = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue ALLOWED_PATHS = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue emptyResponseFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue jsonBundleFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue timeoutFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue intentSenderFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue adLoadFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue debugFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue cacheFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue overlayFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue useStreamFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue noCacheFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue prefetchFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue reportKey = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue titleKey = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue rewriteKey = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue streamTimeoutOverlay = PrefValue.ofLong(StringDecryptor.decrypt(""), 0L);
    public static final PrefValue streamTimeoutDefault = PrefValue.ofLong(StringDecryptor.decrypt(""), 0L);
    public static final PrefValue minLengthKey = PrefValue.ofInt(StringDecryptor.decrypt(""), 0);
    public static final PrefValue urlPatternFlag = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        // This runs after every field initializer above it, because static initializers execute in
        // textual order. The loadFlag field further down is assigned only after this block
        // finishes.
        enabledDefaultConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    }

    /** Opens the flag preferences (see {@link Flags3#initialize}). */
    public static void initialize(Context context) {
        // The method only delegates to Flags3.initialize with the given Context; this class opens
        // no preferences of its own.
        Flags3.initialize(context);
    }

    /** The background-load flag (the one Flags3 declares under this name; ads.loader.AdLoader reads it there). */
    public static final PrefValue loadFlag = Flags3.loadFlag;

    /** The same as {@link #initialize}: the name the ad loaders call it by. */
    public static void ensureInitialized(Context context) {
        // It forwards straight to initialize, so both entry points run the same Flags3 setup.
        initialize(context);
    }
}
