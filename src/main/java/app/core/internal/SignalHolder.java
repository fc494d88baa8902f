package app.core.internal;

/** The scoped provider of a feature's JS engine (SignalProvider), as PairProvider3 and PairProvider7 read it. */
public interface SignalHolder {
    SignalProvider getSignal();
}
