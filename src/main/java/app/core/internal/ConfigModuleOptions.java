// Stand-in for the Dagger product ModuleOptionsProvider.getOptions() gives (a component's module options), which the first commit lacks: it holds nothing.
package app.core.internal;

public final class ConfigModuleOptions {
}
