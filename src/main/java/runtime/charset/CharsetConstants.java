/*
 * Holds charset constants in static fields that the class initializer fills; instance is always
 * null, so members are reached through the class.
 */
package runtime.charset;

import kotlin.jvm.internal.Intrinsics;

import strings.StringResources;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final CharsetConstants instance = null;
    public static final Charset defaultCharset;
    /**
     * Volatile makes a write by one thread visible to readers on others; this class never assigns
     * it or fallbackCharset, so both start null.
     */
    public static volatile Charset cachedCharset;
    public static volatile Charset fallbackCharset;

    // Every charset is resolved and checked at load time; only the first one is kept.
    static {
        // An unsupported name makes Charset.forName throw, so class initialization fails and later
        // uses of the class error out; a null result is rejected by the check below.
        Charset forName = Charset.forName(StringResources.decode(""));
        Intrinsics.checkNotNullExpressionValue(forName, StringResources.decode(""));
        defaultCharset = forName;

        Charset forName2 = Charset.forName(StringResources.decode(""));
        Intrinsics.checkNotNullExpressionValue(forName2, StringResources.decode(""));

        Charset forName3 = Charset.forName(StringResources.decode(""));
        Intrinsics.checkNotNullExpressionValue(forName3, StringResources.decode(""));

        Charset forName4 = Charset.forName(StringResources.decode(""));
        Intrinsics.checkNotNullExpressionValue(forName4, StringResources.decode(""));

        Charset forName5 = Charset.forName(StringResources.decode(""));
        Intrinsics.checkNotNullExpressionValue(forName5, StringResources.decode(""));

        Charset forName6 = Charset.forName(StringResources.decode(""));
        Intrinsics.checkNotNullExpressionValue(forName6, StringResources.decode(""));
    }
}
