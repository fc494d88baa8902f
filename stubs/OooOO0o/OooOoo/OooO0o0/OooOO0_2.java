// Adapter to the served kotlin-stdlib's kotlin.jvm.internal.DefaultConstructorMarker under the obfuscated name app.ads.AdManager uses.
package OooOO0o.OooOoo.OooO0o0;

public final class OooOO0_2 {
    private OooOO0_2() {
    }
}
