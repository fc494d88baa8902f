package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

/**
 * Declares no members and holds no state or behaviour.
 */
public class StubBase {
}
