// Replacement for SmartRefreshLayout 1.x (not on Maven Central): the refresh layout as a listener receives it, under
// an obfuscated name.
package OooO.OooOo0.OooO00o.OooO0O0.OooO00o;

public interface OooOOO_2 {
}
