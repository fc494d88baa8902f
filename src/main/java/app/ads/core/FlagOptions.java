package app.ads.core;

/** Video options of an ad request: three switches that are passed on to the ad as they are. */
public final class FlagOptions {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public FlagOptions(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }
}
