// Adapter to the served kotlin-stdlib's kotlin.Unit under the obfuscated name app.ads.AdManager uses: the one "no value" result.
package OooOO0o;

public final class OooOo {
    /** Unit.INSTANCE */
    public static final OooOo OooO00o = new OooOo();

    private OooOo() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
