package OooO0o0.o0000oo;

import android.util.Base64;

public class OooO_2 {

    /**
     * The Base64 step of the hidden strings: android.util.Base64 with the given flags.
     */
    public static byte[] Oooo00o(String input, int flags) {
        return Base64.decode(input, flags);
    }
}
