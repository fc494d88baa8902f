package app.core.common;

/** A three-part version number (major, minor, micro) that an ad adapter reports. */
public final class TripleParams {
    public final int first;
    public final int second;
    public final int third;

    public TripleParams(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
