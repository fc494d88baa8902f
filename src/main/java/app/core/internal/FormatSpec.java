package app.core.internal;

import app.listeners.StringDecryptor;


public final class FormatSpec {
    public final Mode mode;
    public final Level level;
    public final Encoding encoding;
    public final Encoding fallback;

    public FormatSpec(Mode modeArg, Level levelArg, Encoding encodingArg, Encoding fallbackArg) {
        this.mode = modeArg;
        this.level = levelArg;
        this.encoding = encodingArg;
        if (fallbackArg == null) {
            this.fallback = Encoding.UNKNOWN;
        } else {
            this.fallback = fallbackArg;
        }
    }

    public static FormatSpec create(Mode mode, Level level, Encoding encoding, Encoding fallback) {
        Preconditions.checkNotNull(level, StringDecryptor.decrypt(""));
        Preconditions.checkNotNull(encoding, StringDecryptor.decrypt(""));
        if (encoding == Encoding.UNKNOWN) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (mode == Mode.DEFAULT && encoding == Encoding.DEFAULT) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (level == Level.DEFAULT && encoding == Encoding.DEFAULT) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        return new FormatSpec(mode, level, encoding, fallback);
    }

    // The ad session's creative type (its own type here: app.core.internal.Mode is the crypto key mode).
    public enum Mode {
        DEFAULT,
        // A creative whose media events need their own reporter (WebViewLoader3 makes no session without one).
        SOURCE_REQUIRED
    }

    // The ad session's impression type.
    public enum Level {
        DEFAULT
    }

    // Who reports the session's events (impressions, media events); UNKNOWN = nobody.
    public enum Encoding {
        DEFAULT,
        UNKNOWN
    }
}
