package OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result;

public final class ClientConstants {
}
