package app.core.internal;

/** The listening executor under the name some of the ad internals hold it by (AppExecutors.cachedExecutor). */
public interface TaskExecutor extends ListeningExecutor {
}
