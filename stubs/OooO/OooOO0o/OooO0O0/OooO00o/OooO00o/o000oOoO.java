// Stand-in for the Google Mobile Ads SDK: the full-screen content callback of an interstitial, under the
// obfuscated name the code uses (OooO00o = dismissed, OooO0O0 = failed to show, OooO0OO = shown). With this
// stand-in no full-screen ad is ever shown, so it is never called.
package OooO.OooOO0o.OooO0O0.OooO00o.OooO00o;

public abstract class o000oOoO {
    public void OooO00o() {
    }

    public void OooO0O0(OooO0o_2 error) {
    }

    public void OooO0OO() {
    }
}
