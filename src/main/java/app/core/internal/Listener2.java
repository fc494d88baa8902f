// Stand-in for the ad SDK's cached per-context result that TimestampHolder keeps with the time it was made (what
// CacheLoadCallable caches), which the first commit lacks: it carries nothing.
package app.core.internal;

public class Listener2 {
}
