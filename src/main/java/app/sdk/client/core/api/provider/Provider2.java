package app.sdk.client.core.api.provider;

/** The callback a mediation adapter's initialize(...) is handed (OwnerProvider, which wraps the RemoteService to tell). */
public interface Provider2 {
}
