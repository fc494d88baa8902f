package app.core.internal;

/** A mediation adapter loader: renders an ad through the adapter a request was handed to, and starts its load. */
public interface AdLoader2 {
    Object execute(SessionPair sessionPair, SettingsPayload settingsPayload, TaggedValue taggedValue) throws WrappedException2, AdapterError;

    void handle(SessionPair sessionPair, SettingsPayload settingsPayload, TaggedValue taggedValue) throws WrappedException2;
}
