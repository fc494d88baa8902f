package app.core.internal;

public final class SourceSelector implements DependencyProvider {

  public final ValueSupplier7 clockProvider;
  public final ValueSupplier7 scheduledProvider;
  public final ValueSupplier7 workerProvider;

  public SourceSelector(
      ValueSupplier7 clockProvider,
      ValueSupplier7 scheduledProvider,
      ValueSupplier7 workerProvider) {
    this.clockProvider = clockProvider;
    this.scheduledProvider = scheduledProvider;
    this.workerProvider = workerProvider;
  }

  @Override
  public final Object get() {
    SessionRequest request = ((ValueProvider4) clockProvider).getSource();
    RemoteInterfaceAdapter adapter = ((ScheduledWorkerFactory) scheduledProvider).get();
    RemoteCallbackProxy proxy = ((WorkerFactory) workerProvider).get();
    return (request.getSession() == null) ? proxy : adapter;
  }
}
