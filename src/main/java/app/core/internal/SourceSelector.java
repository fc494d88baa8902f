/*
 * Provider that chooses between two worker sources on each get call, based on whether the current
 * request carries account info.
 */
package app.core.internal;

public final class SourceSelector implements DependencyProvider {

  public final Provider5 clockProvider;
  public final Provider5 scheduledProvider;
  public final Provider5 workerProvider;

  public SourceSelector(
      Provider5 clockProvider,
      Provider5 scheduledProvider,
      Provider5 workerProvider) {
    this.clockProvider = clockProvider;
    this.scheduledProvider = scheduledProvider;
    this.workerProvider = workerProvider;
  }

  @Override
  public final Object get() {
    // The providers themselves are cast to these specific types, not the values they return.
    SessionRequest request = ((ValueProvider4) clockProvider).getSource();
    ScheduledRequestProcessor adapter = ((ScheduledWorkerFactory) scheduledProvider).get();
    DownloadTaskFactory proxy = ((WorkerFactory) workerProvider).get();
    // Both candidates are built on every call, but only one is returned: the DownloadTaskFactory
    // when accountInfo is null, otherwise the ScheduledRequestProcessor.
    return (request.accountInfo == null) ? proxy : adapter;
  }
}
