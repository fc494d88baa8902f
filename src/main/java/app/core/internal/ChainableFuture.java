package app.core.internal;

/** A fluent future that hands every call on to another future (see FutureWrapper). */
public abstract class ChainableFuture extends StateHolder {
}
