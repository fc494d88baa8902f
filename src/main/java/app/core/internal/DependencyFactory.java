package app.core.internal;

/** A Dagger-style factory of one dependency (the same role as DependencyProvider, under the name its users give it). */
public interface DependencyFactory extends DependencyProvider {
}
