package app.core.internal;

// The failure DexLoader's cipher reports when it cannot decrypt the dex program's data.
public final class WrappedException5 extends Exception {
    public WrappedException5() {
        super();
    }
}
