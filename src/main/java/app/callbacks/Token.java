package app.callbacks;

/** Marker type for results delivered to {@link ResultCallback}. */
public interface Token {}
