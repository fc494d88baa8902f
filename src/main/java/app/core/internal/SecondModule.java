package app.core.internal;

/** The optional request module handed to the ad component builders; its name selects the session type. */
public final class SecondModule {
    public String name;
}
