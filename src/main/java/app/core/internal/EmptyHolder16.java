package app.core.internal;

/** The stateless module AppComponent creates and hands to the factories of its listener-set task handles. */
public final class EmptyHolder16 {
}
