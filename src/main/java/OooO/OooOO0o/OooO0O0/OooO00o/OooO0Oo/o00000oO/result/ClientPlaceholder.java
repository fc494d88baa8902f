package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

/**
 * Declares no members, so it carries neither state nor behaviour.
 */
public class ClientPlaceholder {
}
