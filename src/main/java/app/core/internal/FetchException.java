package app.core.internal;

/** The failure ChainedFetcher reports when the process to fetch for has no name. */
public final class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
