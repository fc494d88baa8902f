package app.core.internal;

/** What the signals lookup yields: the type read from the signals payload, or null when none came (ResultWrapper, FailureMapper). */
public final class SignalsResult {
    public final String type;

    public SignalsResult(String type) {
        this.type = type;
    }
}
