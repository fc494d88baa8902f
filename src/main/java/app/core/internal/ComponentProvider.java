package app.core.internal;

public interface ComponentProvider {
    FetchController getLogger();
    BatchScheduler getNavigator();
    Observer getStorage();
    SessionRequest getScheduler();
}
