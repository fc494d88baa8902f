package app.core.internal;

/** Told of the values KeyedValueHistory drops (what SampleQueue hands it); KeyedValueHistory keeps none, so nothing is called on it. */
public interface HistoryListener {
}
