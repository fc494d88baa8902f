package app.core.internal;

/** The named stages of ad request work: keys of the timing records and of the service maps. */
public enum RequestIdentity {
    ALL,
    ALTERNATE,
    CONFIG,
    CONSTANTS,
    COOKIE_FETCH,
    DEFAULT,
    FALLBACK,
    FLAG,
    INIT,
    KEY,
    LOAD,
    LOCAL,
    LOG,
    METRICS,
    PREPARE,
    REMOTE,
    RENDER,
    RESPONSE,
    SESSION,
    SETTINGS,
    SHARED,
    SIGNAL_REQUEST,
    TOKEN,
    TOKEN_REFRESH,
    TRACKED
}
