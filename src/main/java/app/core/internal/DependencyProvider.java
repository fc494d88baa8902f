/*
 * Marker interface adding no members to ProviderSupplier2; ClientFactory, ContextProviderFactory,
 * SchedulerFactory and ServiceFactory7 implement it.
 */
package app.core.internal;

public interface DependencyProvider extends ProviderSupplier2 {
}
