package app.core.internal;

public interface DependencyProvider extends Provider5 {
}
