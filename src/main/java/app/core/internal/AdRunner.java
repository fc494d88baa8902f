package app.core.internal;

/** A send that waits on an EventRelay until the adapter connects (ComponentBundle). */
public interface AdRunner {
}
