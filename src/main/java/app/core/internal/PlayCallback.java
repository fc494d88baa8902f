// Stand-in for the GASS integrity-token record, which the first commit lacks: it reads nothing from the dex program's
// answer (the program is never loaded: DexLoader), so the token is empty and IntegrityChecker falls back to the cached one.
package app.core.internal;

public final class PlayCallback {
    public String token = "";
    public long timestamp = -1L;
    public String name = "";
    public String version = "";
    public String id = "";

    public PlayCallback(String result) {
    }
}
