package app.core.internal;

// A piece of work whose result AdSessionBridge.callSafely fetches, reporting a runtime failure instead of throwing it.
public interface ResultSupplier {
    Object get();
}
