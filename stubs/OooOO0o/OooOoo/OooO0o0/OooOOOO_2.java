// Adapter to the served kotlin-stdlib's kotlin.jvm.internal.Intrinsics under the obfuscated names app.ads.AdManager calls.
package OooOO0o.OooOoo.OooO0o0;

import kotlin.jvm.internal.Intrinsics;

public final class OooOOOO_2 {
    private OooOOOO_2() {
    }

    /** areEqual */
    public static boolean OooO00o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void OooO0OO(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullParameter */
    public static void OooO0o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
