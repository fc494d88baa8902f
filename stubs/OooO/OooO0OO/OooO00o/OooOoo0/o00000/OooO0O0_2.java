// Adapter to the served Glide 4 under obfuscated names: the transition argument of a target's callback (no transition is passed).
package OooO.OooO0OO.OooO00o.OooOoo0.o00000;

public interface OooO0O0_2 {
}
