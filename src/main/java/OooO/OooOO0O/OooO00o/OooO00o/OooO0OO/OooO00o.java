package OooO.OooOO0O.OooO00o.OooO00o.OooO0OO;

public class OooO00o {

    /**
     * The cipher step of the hidden strings. The app holds no key, so no byte is changed.
     */
    public static void OooO00o(byte[] data, String key) {
    }
}
