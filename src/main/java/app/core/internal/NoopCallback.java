package app.core.internal;

/** Empty implementation of {@link Defaults5}. */
public final class NoopCallback implements Defaults5 {}
