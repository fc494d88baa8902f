package parse.core;

/** Reference boxes of the render options. */
public class RefTypes {
    /** A box (view box or view port) the render options refer to. */
    public static class Ref {
    }
}
