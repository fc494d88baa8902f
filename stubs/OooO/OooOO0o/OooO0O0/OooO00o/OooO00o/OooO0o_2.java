// Stand-in for the Google Mobile Ads SDK: why a full-screen ad could not be shown, under the obfuscated name the
// code uses.
package OooO.OooOO0o.OooO0O0.OooO00o.OooO00o;

public class OooO0o_2 {
    public final int code;
    public final String message;

    public OooO0o_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
