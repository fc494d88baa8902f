/*
 * Interface that exposes four components, one getter per component type.
 */
package app.core.internal;

public interface ComponentProvider {
    Binding getLogger();
    BatchScheduler getNavigator();
    Observer getStorage();
    SessionRequest getScheduler();
}
