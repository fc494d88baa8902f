package app.core.internal;

/** The listening executor under the name most of the ad internals hold it by (AppExecutors.cachedExecutor). */
public interface AppContextHolder extends TaskExecutor {
}
