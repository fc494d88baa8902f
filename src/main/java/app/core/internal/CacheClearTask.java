/*
 * Rebuilds a ConfigCache when run: while holding the cache's monitor it empties four collections,
 * then reparses rules, flag overrides and config flags in that order.
 */
package app.core.internal;

public final class CacheClearTask implements Runnable {
    public final ConfigCache owner;

    @Override
    public final void run() {
        ConfigCache cache = this.owner;
        synchronized (cache) {
            cache.overrides.clear();
            cache.entries.clear();
            cache.exactFlags.clear();
            cache.regexFlags.clear();
            cache.parseRules();
            cache.parseFlagOverrides();
            cache.parseFlagsFromConfig();
        }
    }
    
    public CacheClearTask(ConfigCache owner) {
        this.owner = owner;
    }
}
