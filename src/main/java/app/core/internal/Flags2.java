/*
 * Declares three preference-backed values: two booleans that default to false and one long with a
 * fixed default.
 */
package app.core.internal;

import app.strings.Lookup;

public final class Flags2 {
    public static final PrefValue defaultEnabledFlag = PrefValue.ofBoolean(Lookup.str(""), false);
    public static final PrefValue refreshIntervalFlag = PrefValue.ofLong(Lookup.str(""), 232400000L);
    public static final PrefValue verboseFlag = PrefValue.ofBoolean(Lookup.str(""), false);
}
