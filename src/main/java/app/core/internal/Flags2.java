package app.core.internal;

import app.strings.Lookup;

public final class Flags2 {
    public static final Flag defaultEnabledFlag = Flag.ofBoolean(Lookup.str(""), false);
    public static final Flag refreshIntervalFlag = Flag.ofLong(Lookup.str(""), 232400000L);
    public static final Flag verboseFlag = Flag.ofBoolean(Lookup.str(""), false);
}
