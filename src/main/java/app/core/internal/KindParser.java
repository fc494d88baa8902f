package app.core.internal;

/** Reads the ad-session names WebViewLoader3 is handed into FormatSpec's kinds (by constant name). */
public final class KindParser {
    private KindParser() {
    }

    // The reporter of the session's events; UNKNOWN (nobody) for any other name.
    public static FormatSpec.Encoding parseSourceKind(String name) {
        for (FormatSpec.Encoding kind : FormatSpec.Encoding.values()) {
            if (kind.name().equalsIgnoreCase(name)) {
                return kind;
            }
        }
        return FormatSpec.Encoding.UNKNOWN;
    }

    // The creative type; null for any other name.
    public static FormatSpec.Mode parseContentKind(String name) {
        for (FormatSpec.Mode kind : FormatSpec.Mode.values()) {
            if (kind.name().equalsIgnoreCase(name)) {
                return kind;
            }
        }
        return null;
    }

    // The impression type; null for any other name.
    public static FormatSpec.Level parseFormat(String name) {
        for (FormatSpec.Level kind : FormatSpec.Level.values()) {
            if (kind.name().equalsIgnoreCase(name)) {
                return kind;
            }
        }
        return null;
    }
}
